/*
 * Opens the comments dialog for the archived task now shown, but only when the action gate allows
 * it and the user has read permission on the getArt authorization. Otherwise it shows a
 * not-authorized warning.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import archive.task.detail.ArchiveDetailTab;
import app.network.query.AppUtils;
import archive.comments.ArchiveCommentsDialog;

public final class CommentsClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public CommentsClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        if (AppUtils.allowAction()) {
            if (Authorizations.isRead(a.authorizations.getArt())) {
                // The dialog reads its comments from a static field, so that field is filled
                // before show is called; it holds the comments of ArchiveDetailTab.currentTask at
                // the moment of the click.
                ArchiveCommentsDialog.taskComments = ArchiveDetailTab.currentTask.getComments();
                new ArchiveCommentsDialog().show(a.getSupportFragmentManager(), ArchiveCommentsDialog.TAG);
            } else {
                DialogUtil.showWarning(a, R.string.message_not_authorized);
            }
        }
    }
}
