package app.mytask.detail.ui;

import com.bravofen.taskware.databinding.FragmentMyTaskQuestionsBinding;

import app.adapters.TaskQuestionAdapter;
import app.attachment.capture.ViewBindingFragment;

/**
 * Questions tab of the task detail screen.
 */
public class QuestionsFragment extends ViewBindingFragment<FragmentMyTaskQuestionsBinding> {

    public static QuestionCallback questionCallback;

    public interface QuestionCallback {
    }

    @Override
    public void loadData() {

        // Stored statically, so the callback reachable from elsewhere always belongs to the most
        // recently loaded fragment.
        questionCallback = new TabCallbackListener( this );
        binding.lvQuestion.setOnItemClickListener( new QuestionItemClickListener( this ) );
    }

    @Override
    public void initViews() {

        // The shared task in MyTaskDetailFragment must already be set before views are
        // initialised.
        binding.lvQuestion.setAdapter( new TaskQuestionAdapter( listener, MyTaskDetailFragment.myTaskData.getQuestions() ) );
    }

}
