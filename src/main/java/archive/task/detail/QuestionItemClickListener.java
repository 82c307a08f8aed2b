/*
 * Handles a tap on a question row by opening QuestionTabDialog in QuestionsTab's child fragment
 * manager, passing the tapped question as a serializable argument. The row position is used
 * directly as the index into currentTask's question list, the same list QuestionsTab gives its
 * adapter.
 */
package archive.task.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.data.res.task.TaskQuestion;

import androidx.fragment.app.Fragment;

import archive.question.QuestionTabDialog;
import app.network.query.AppUtils;

// List item listener: clicking a question opens the question dialog for that question.
public final class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    public final QuestionsTab questionsTab;
    public QuestionItemClickListener(QuestionsTab questionsTab) { this.questionsTab = questionsTab; }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Fragment tab = questionsTab;
        // When AppUtils.allowAction returns false, the tap is ignored.
        if (AppUtils.allowAction()) {
            // An index is valid only while the list order matches the adapter's rows.
            TaskQuestion question = ArchiveDetailTab.currentTask.getQuestions().get(position);
            final QuestionTabDialog questionTabDialog = new QuestionTabDialog();
            Bundle questionBundle = new Bundle();
            questionBundle.putSerializable(QuestionTabDialog.QUESTION_EXTRA_KEY, question);
            questionTabDialog.setArguments(questionBundle);
            // Showing through the child fragment manager ties the dialog to QuestionsTab rather
            // than the activity.
            questionTabDialog.show(tab.getChildFragmentManager(), QuestionTabDialog.TAG);
        }
    }
}
