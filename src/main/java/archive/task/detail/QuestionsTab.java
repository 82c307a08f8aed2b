package archive.task.detail;

import com.bravofen.taskware.databinding.FragmentArchiveQuestionsBinding;

import app.adapters.TaskQuestionAdapter;

import app.attachment.capture.ViewBindingFragment;

// Read-only question list for the archived task; tapping a question opens its details dialog.
public class QuestionsTab extends ViewBindingFragment<FragmentArchiveQuestionsBinding> {

    @Override
    public void loadData() {
        // The click listener indexes the same currentTask question list that initViews gives the
        // adapter.
        binding.lvQuestion.setOnItemClickListener(new QuestionItemClickListener(this));
    }

    @Override
    public void initViews() {
        binding.lvQuestion.setAdapter(new TaskQuestionAdapter(listener, ArchiveDetailTab.currentTask.getQuestions()));
    }
}
