/*
 * Opens the comment screen for the task held in the static MyTaskDetailFragment.myTaskData,
 * passing the activity's authorizations and employee as intent extras. The comment list travels
 * through the static CommentsFragment.comments, not through the intent. Without read permission on
 * getAstc, the user gets a not-authorized warning instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.mytask.MyTaskCommentActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.mytask.detail.ui.MyTaskDetailFragment;
import mytask.comments.CommentsFragment;
import app.network.query.AppUtils;

import java.util.ArrayList;

public final class MenuCommentsClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuCommentsClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.allowAction()) {
            if (Authorizations.isRead(activity.authorizations.getAstc())) {
                // A null comment list is replaced on the task itself with an empty ArrayList, so
                // the comment screen never receives null.
                if (MyTaskDetailFragment.myTaskData.getComments() == null) {
                    MyTaskDetailFragment.myTaskData.setComments(new ArrayList<>());
                }

                // Assigns the same list reference, not a copy.
                CommentsFragment.comments = MyTaskDetailFragment.myTaskData.getComments();
                Intent intent = new Intent(activity, MyTaskCommentActivity.class);
                intent.putExtra(MyTaskCommentActivity.EXTRA_AUTHORIZATIONS, activity.authorizations);
                intent.putExtra(MyTaskCommentActivity.EXTRA_EMPLOYEE, activity.employee);
                activity.startActivity(intent);
            } else {
                DialogUtil.showWarning(activity, R.string.message_not_authorized);
            }
        }
    }
}
