/*
 * Opens the answer screen for a tapped question in the task questions list, but only after
 * checking the menu activity's authorizations. The question goes over through static fields on
 * TaskAnswerTabFragment, and only the authorizations travel as an intent extra.
 */
package app.task.create;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import app.mytask.answer.TaskAnswerTabFragment;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.utils.commons.DialogUtil;

public final class QuestionClickListener implements ExpandableListView.OnChildClickListener {
	public final TaskQuestionsFragment fragment;

	public QuestionClickListener(TaskQuestionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		TaskQuestionsFragment fragment = this.fragment;
		fragment.taskGroups.get(groupPosition).getId();
		String log = "setOnChildClickListener getGroups: " + String.valueOf(fragment.taskGroups.get(groupPosition));
		TaskQuestion taskQuestion = fragment.taskGroups.get(groupPosition).getTaskQuestions().get(childPosition);
		// fragment.listener must be a MenuActivity or the cast throws; the right checked is the
		// edit right returned by getAstq.
		if (Authorizations.isEdit(MenuActivity.class.cast(fragment.listener).authorizations.getAstq())) {
			// The statics are set before startActivity so they are in place when it opens;
			// isEditable is cleared even though the edit check passed.
			TaskAnswerTabFragment.currentQuestion = taskQuestion;
			TaskAnswerTabFragment.isEditable = false;
			Intent intent = new Intent(fragment.listener, MyTaskQuestionAnswerActivity.class);
			intent.putExtra(MyTaskQuestionAnswerActivity.EXTRA_AUTHORIZATIONS, MenuActivity.class.cast(fragment.listener).authorizations);
			fragment.listener.startActivity(intent);
		} else {
			// Without the edit right, only a warning is shown and no screen opens.
			DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
		}

		return false;
	}
}
