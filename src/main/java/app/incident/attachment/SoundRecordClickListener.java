/*
 * Click handler that opens the sound recorder activity from the attachments fragment. The
 * fragment's onActivityResult receives the result and uploads the returned path.
 */
package app.incident.attachment;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

import java.util.Objects;

public final class SoundRecordClickListener
        implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment incident ;

    public SoundRecordClickListener(CreateIncidentAttachmentsFragment p) {
        incident = p;
    }

    @Override
    public final void onClick(View v) {
        CreateIncidentAttachmentsFragment p = incident;
        // Fails at once with a NullPointerException if no fragment was given.
        Objects.requireNonNull(p);

        // Opens the sound recorder; its result comes back with request code 2.
        p.startActivityForResult(new Intent(p.listener, SoundRecorderActivity.class), 2);
    }

}
