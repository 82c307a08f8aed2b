/*
 * Opens the answer screen for the tapped question when the MenuActivity's authorizations grant
 * edit rights on getAstq; without those rights a not-authorized warning appears. The chosen
 * question and an editable flag go to the new screen through static fields of
 * TaskAnswerTabFragment, while authorizations and employee go as intent extras.
 */
package app.mytask.detail.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.mytask.answer.TaskAnswerTabFragment;
import app.network.query.AppUtils;

public final class QuestionItemClickListener implements AdapterView.OnItemClickListener {

    public final QuestionsFragment fragment;

    public QuestionItemClickListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens when AppUtils.allowAction() returns false.
        if (AppUtils.allowAction()) {
            if (Authorizations.isEdit(MenuActivity.class.cast(fragment.listener).authorizations.getAstq())) {
                // The position indexes straight into myTaskData.getQuestions(), so the list must
                // show the questions in that same order. The statics are set before startActivity,
                // so they already hold this question when the activity starts.
                TaskAnswerTabFragment.currentQuestion = MyTaskDetailFragment.myTaskData.getQuestions().get(position);
                TaskAnswerTabFragment.isEditable = true;
                Intent intent = new Intent(fragment.listener, MyTaskQuestionAnswerActivity.class);
                // Authorizations and employee go along as extras.
                intent.putExtra(MyTaskQuestionAnswerActivity.EXTRA_AUTHORIZATIONS,
                        MenuActivity.class.cast(fragment.listener).authorizations);
                intent.putExtra(MyTaskQuestionAnswerActivity.EXTRA_EMPLOYEE,
                        MenuActivity.class.cast(fragment.listener).employee);
                fragment.listener.startActivity(intent);
            } else {
                DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
            }
        }
    }

}
