/*
 * Handles the add-sound button with the same action gate, add authorization and capacity checks as
 * the photo button, checked against the sounds list. It then shows a chooser between recording a
 * sound and picking an audio file.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.IncidentContentType;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.network.query.AppUtils;

public final class AddSoundClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;

    public AddSoundClickListener(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.allowAction()) {
            if (Authorizations.isAdd(MenuActivity.class.cast(fragment.listener).authorizations.getRepeatt())) {
                if (fragment.canAddAttachment(fragment.sounds)) {
                    // The shared static content type is set to Sound before the chooser opens, so
                    // whichever option the user picks, the file it produces is treated as a sound.
                    // The photo button leaves this step to its option listeners instead.
                    CreateIncidentAttachmentsFragment.contentType = IncidentContentType.Sound;
                    DialogUtil.showSelectionAttachmentDialog(fragment.listener, R.drawable.ic_24dp_mic, fragment.getString(R.string.voice_recording), R.drawable.ic_add_sound,
                            new SoundRecordClickListener(fragment), new AudioPickClickListener(fragment));
                }
            } else {
                DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
            }
        }
    }
}
