/*
 * Starts SoundRecorderActivity from the attachments fragment, so the recorder's result returns to
 * that fragment's onActivityResult with request code 9003.
 */
package app.task.create;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

public final class RecordSoundClickListener implements View.OnClickListener {
    public final AttachmentsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.listener, SoundRecorderActivity.class), 9003);
    }

    public RecordSoundClickListener(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }
}
