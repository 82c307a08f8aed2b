/*
 * Toggles audio recording on the sound recorder screen through the shared isRecording flag.
 * Starting hides the play and OK buttons, starts the recorder and runs the chronometer from the
 * current elapsed-realtime. Stopping ends both and shows play and OK again, so the recording can
 * be played or returned.
 */
package app.capture;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

import app.network.query.AppUtils;

public final class RecordToggleListener implements View.OnClickListener {

    private final SoundRecorderActivity activity;

    public RecordToggleListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final SoundRecorderActivity a = activity;

        // A refused click returns before the flag is flipped, so the state and the icons are left
        // unchanged.
        if (!AppUtils.allowAction()) return;

        a.isRecording = !a.isRecording;

        if (a.isRecording) {
            // Start recording
            a.binding.ibPlay.setVisibility(View.GONE);
            a.binding.ivOk.setVisibility(View.GONE);
            // The buttons are hidden before the recorder is started, so on failure they stay
            // hidden and the chronometer is never started.
            if (!a.recorder.startRecording(false)) {
                // Nothing records, so the toggle stays off and nothing is offered to play or send.
                a.isRecording = false;
                Toast.makeText(a, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                return;
            }
            // This is the elapsed-realtime base that ChronometerTickListener subtracts to display
            // the elapsed time.
            a.binding.soundRecorderChronometer.setBase(SystemClock.elapsedRealtime());
            a.binding.soundRecorderChronometer.start();
            a.binding.ibSoundRecorder.setImageResource(R.drawable.ic_24dp_stop_white);

        } else {
            // Stop recording
            a.recorder.stopRecording();
            a.binding.soundRecorderChronometer.stop();
            a.binding.ibPlay.setVisibility(View.VISIBLE);
            a.binding.ivOk.setVisibility(View.VISIBLE);
            a.binding.ibSoundRecorder.setImageResource(R.drawable.ic_24dp_microphone_white);
        }
    }
}
