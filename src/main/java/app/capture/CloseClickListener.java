/*
 * Closes the sound recorder screen when its view is clicked, finishing the activity without
 * setting any result.
 */
package app.capture;

import android.view.View;

import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

public final class CloseClickListener implements View.OnClickListener {

    private final SoundRecorderActivity activity;

    public CloseClickListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
