/*
 * Shows a dialog listing archived task comments from the shared static taskComments list. loadData
 * switches between the list and an empty-state label, sorts the comments and binds them with a
 * CommentAdapter and a CommentListener that points back at this dialog; onStart makes the window
 * full width.
 */
package archive.comments;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.attachment.capture.ViewBindingDialogFragment;
import app.comments.CommentAdapter;

import com.bravofen.taskware.data.res.task.TaskComment;
import com.bravofen.taskware.databinding.FragmentDialogArchiveCommentsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link ViewBindingDialogFragment} subclass, to show archived comments for a task comment.
 * <p>
 */

public class ArchiveCommentsDialog extends ViewBindingDialogFragment<FragmentDialogArchiveCommentsBinding> {

    public static final String TAG = ArchiveCommentsDialog.class.getName();

    /**
     * Static and shared by every instance, so callers fill it before the dialog loads its data;
     * null and empty both show the empty label.
     */
    public static List<TaskComment> taskComments = new ArrayList<>();

    @Override
    public void loadData() {
        //check visibilities
        binding.lvComment.setVisibility(taskComments != null && taskComments.size() > 0 ?
                View.VISIBLE : View.GONE);
        binding.tvEmptyList.setVisibility(taskComments == null || taskComments.size() <= 0 ?
                View.VISIBLE : View.GONE);

        //if comments are available setup data in list
        if (taskComments != null && taskComments.size() > 0) {
            // Sorts the shared list in place by TaskComment's natural order, so any caller holding
            // the list sees the new order too.
            Collections.sort(taskComments);
            CommentAdapter adapter = new CommentAdapter(listener, taskComments);
            binding.lvComment.setCommentEndlessListViewListener(new CommentListener(this));
            binding.lvComment.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

}
