/*
 * Full-screen dialog that shows an archived question in tabs. initViews reads the question from
 * the arguments and titles the dialog with its name. It fills a pager with an answer tab and, when
 * attachments are required, an attachments tab; both fragments get the same question object. The
 * pager and the tab row are linked in both directions.
 */
package archive.question;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.databinding.FragmentArchiveQuestionTabDialogBinding;
import com.google.android.material.tabs.TabLayout;

import app.attachment.capture.ViewBindingDialogFragment;
import app.tabs.TabPagerAdapter;

/**
 * A {@link ViewBindingDialogFragment} subclass, to show archived answers/attachments for a task question.
 * <p>
 */

public class QuestionTabDialog extends ViewBindingDialogFragment<FragmentArchiveQuestionTabDialogBinding> {

    public static final String TAG = QuestionTabDialog.class.getName();
    /**
     * Argument key for the serialized question, kept distinct by prefixing the class name.
     */
    public static final String QUESTION_EXTRA_KEY = TAG + "_EXTRA_QUESTION";

    public TaskQuestion question;

    @Override
    public void initViews() {

        Bundle bundle = getArguments();
        // Without arguments the field keeps any value already set; the tab check below reads the
        // question, so it must be non-null by then.
        if (bundle != null)
            question = (TaskQuestion) bundle.getSerializable(QUESTION_EXTRA_KEY);
        //Title
        if (question != null)
            binding.tvQuestion.setText(question.getName());

        //fragments Adapter for tab
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 0, binding.tlTitlesMyTask);
        adapter.addFragment(new AnswerFragment(question), getString(R.string.answer));
        // The attachments tab is added only when the question requires photos, videos or
        // documents.
        if (question.isPhotoRequired() || question.isVideoRequired() || question.isDocumentRequired())
            adapter.addFragment(new AttachmentsFragment(question), getString(R.string.attachments));
        binding.vpContainerMyTask.setAdapter(adapter);
        binding.vpContainerMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlTitlesMyTask));
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener =
                new TabLayout.ViewPagerOnTabSelectedListener(binding.vpContainerMyTask);
        binding.tlTitlesMyTask.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
