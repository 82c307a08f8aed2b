/*
 * Handles a long press on an attachment row: it reads the row position from the view's tag, checks
 * the host activity's delete authorization, and either asks for confirmation before deleting that
 * item through DeleteMediaConfirmListener or shows a not-authorized warning.
 */
package app.adapters;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.incident.IncidentMedia;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.incident.attachment.CreateIncidentAttachmentsFragment;
import app.incident.attachment.DeleteMediaConfirmListener;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final IncidentMediaAdapter state;

    @Override
    public final boolean onLongClick(View v) {
        CreateIncidentAttachmentsFragment listener = state.listener;
        Integer position = (Integer) v.getTag();
        // listener.listener must be a MenuActivity, or the cast below throws.
        IncidentMedia[] mediaItems = state.mediaItems;
        // Deleting a file requires the delete authorization
        if (Authorizations.isDelete(MenuActivity.class.cast(listener.listener).authorizations.getRepeatt())) {
            DialogUtil.showYesNoSelection(listener.listener, R.drawable.ic_24dp_restore_from_trash, R.string.confirmation,
                    R.string.file_delete_dialog_message, new DeleteMediaConfirmListener(listener, mediaItems, position));
        } else {
            DialogUtil.showWarning(listener.listener, R.string.message_not_authorized);
        }
        // Returning true consumes the long press, so the view does not also deliver a normal click
        // when the finger is lifted.
        return true;
    }

    public MediaLongClickListener(IncidentMediaAdapter state) {
        this.state = state;
    }
}
