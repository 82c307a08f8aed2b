/*
 * Guards the add-video button. When the action is allowed and the user may add, canAddAttachment
 * checks for room and selects a free slot. contentType then becomes Video, and a dialog offers
 * recording or picking a video.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.IncidentContentType;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.network.query.AppUtils;

import java.util.Objects;

public final class VideoAddClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment incident;

    public VideoAddClickListener(CreateIncidentAttachmentsFragment p) {
        incident = p;
    }

    @Override
    public final void onClick(View view) {
        CreateIncidentAttachmentsFragment p = incident;
        Objects.requireNonNull(p);
        // When allowAction is false the click does nothing and shows no message.
        if (AppUtils.allowAction()) {
            if (Authorizations.isAdd(MenuActivity.class.cast(p.listener).authorizations.getRepeatt())) {
                // This call also sets selectedIndex, which the later upload fills.
                if (p.canAddAttachment(p.videos)) {
                    CreateIncidentAttachmentsFragment.contentType = IncidentContentType.Video;
                    DialogUtil.showSelectionAttachmentDialog(p.listener, R.drawable.ic_24dp_video_filled, p.getString(R.string.take_video), R.drawable.ic_attachment_photo, new RecordVideoClickListener(p), new PickVideoClickListener(p));
                }
            } else {
                DialogUtil.showWarning(p.listener, R.string.message_not_authorized);
            }
        }
    }
}
