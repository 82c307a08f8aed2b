/*
 * Shows the archived answer for one task question: selection views appear only when the question
 * needs a selection, and the comments list appears only when a note is required and comments
 * exist, with an empty label otherwise.
 */
package archive.question;

import android.view.View;

import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.databinding.FragmentArchiveAnswerBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;

import app.adapters.TaskCommentAdapter;
import app.attachment.capture.ViewBindingFragment;

/**
 * A {@link ViewBindingFragment} subclass, to show archived
 * answers for a task question answer.
 * <p>
 */

public class AnswerFragment extends ViewBindingFragment<FragmentArchiveAnswerBinding> {

    public TaskQuestion question;

    /**
     * Used when the system recreates the fragment; question stays null, so initViews leaves every
     * view as the layout defines it.
     */
    public AnswerFragment() {
    }

    /**
     * question must be non-null for initViews to show the answers.
     */
    public AnswerFragment(TaskQuestion question) {
        this.question = question;
    }

    @Override
    public void initViews() {
        if (question == null)
            return;
        binding.tvTitleSelection.setVisibility(question.isSelectionRequired() ? View.VISIBLE : View.GONE);
        binding.linSelection.setVisibility(question.isSelectionRequired() ? View.VISIBLE : View.GONE);
        binding.etOtherDescription.setVisibility(question.isSelectionRequired() ? View.VISIBLE : View.GONE);

        //check visibilities
        binding.lvComments.setVisibility(question.isNoteRequired() && ControlUtil.isData(question.getComments()) ? View.VISIBLE : View.GONE);
        // Always the opposite of the list's visibility, so exactly one of the two shows.
        binding.tvEmptyList.setVisibility(question.isNoteRequired() && ControlUtil.isData(question.getComments()) ? View.GONE : View.VISIBLE);
        binding.tvTitleComment.setVisibility(question.isNoteRequired() ? View.VISIBLE : View.GONE);
        // The adapter is set whenever notes are required, even when the list stays hidden because
        // there are no comments.
        if (question.isNoteRequired())
            binding.lvComments.setAdapter(new TaskCommentAdapter(listener, question.getComments()));
    }
}
