/*
 * Lists the current task's questions, taken from MyTaskDetailFragment.myTaskData, and handles taps
 * on them through QuestionItemClickListener. The fragment's TabCallbackListener is kept in its own
 * field and also published in the static questionCallback, where it stays until this fragment is
 * destroyed.
 */
package app.mytask.detail.ui;

import com.bravofen.taskware.databinding.FragmentMyTaskQuestionsBinding;

import app.adapters.TaskQuestionAdapter;
import app.attachment.capture.ViewBindingFragment;

public class QuestionsFragment extends ViewBindingFragment<FragmentMyTaskQuestionsBinding> {

    public static QuestionCallback questionCallback;

    private QuestionCallback ownQuestionCallback;

    public interface QuestionCallback {
    }

    @Override
    public void loadData() {

        ownQuestionCallback = new TabCallbackListener( this );
        questionCallback = ownQuestionCallback;
        binding.lvQuestion.setOnItemClickListener( new QuestionItemClickListener( this ) );
    }

    @Override
    public void initViews() {

        binding.lvQuestion.setAdapter( new TaskQuestionAdapter( listener, MyTaskDetailFragment.myTaskData.getQuestions() ) );
    }

    @Override
    public void onDestroy() {
        // Clears the shared static only when it still holds this instance's callback, so
        // destroying an older fragment does not wipe a callback that a newer one has already
        // published.
        if ( questionCallback == ownQuestionCallback ) {
            questionCallback = null;
        }
        ownQuestionCallback = null;
        super.onDestroy();
    }

}
