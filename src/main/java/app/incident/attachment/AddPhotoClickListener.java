/*
 * Handles the add-photo button on the incident attachments screen. The click must pass the action
 * gate, the add authorization and the photo list's capacity check; then it shows a chooser whose
 * two options are the camera capture listener and the gallery pick listener. A failed
 * authorization shows a not-authorized warning. A failed gate or a full list ends the click with
 * nothing shown from this method.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.network.query.AppUtils;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;

    public AddPhotoClickListener(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.allowAction()) {
            if (Authorizations.isAdd(MenuActivity.class.cast(fragment.listener).authorizations.getRepeatt())) {
                if (fragment.canAddAttachment(fragment.photos)) {
                    DialogUtil.showSelectionAttachmentDialog(fragment.listener, R.drawable.ic_24dp_party_mode, fragment.getString(R.string.take_photo), R.drawable.ic_attachment_photo,
                            new TakePhotoClickListener(fragment), new PickImageClickListener(fragment));
                }
            } else {
                DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
            }
        }
    }
}
