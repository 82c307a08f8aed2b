package app.mytask.detail.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskQuestion;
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
        // Nothing happens when AppUtils.isClickAllowed() returns false.
        if (AppUtils.isClickAllowed()) {
            // Needs edit permission on getAstq(); without it only a warning is shown.
            if (Authorizations.isEdit(((MenuActivity) MenuActivity.class.cast(fragment.activity)).authorizations.getAstq())) {
                // The question and edit mode reach the answer screen through static fields, so
                // they must be set before it starts. position must index the question list.
                TaskAnswerTabFragment.selectedQuestion = (TaskQuestion) MyTaskDetailFragment.myTaskData.getQuestions().get(position);
                TaskAnswerTabFragment.editMode = true;
                Intent intent = new Intent(fragment.activity, MyTaskQuestionAnswerActivity.class);
                // Authorizations and session go along as extras.
                intent.putExtra(MyTaskQuestionAnswerActivity.EXTRA_AUTHORIZATIONS,
                        ((MenuActivity) MenuActivity.class.cast(fragment.activity)).authorizations);
                intent.putExtra(MyTaskQuestionAnswerActivity.EXTRA_SESSION,
                        ((MenuActivity) MenuActivity.class.cast(fragment.activity)).session);
                fragment.activity.startActivity(intent);
            } else {
                DialogUtil.showWarning(fragment.activity, R.string.message_not_authorized);
            }
        }
    }

}
