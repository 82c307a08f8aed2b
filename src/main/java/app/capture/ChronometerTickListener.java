/*
 * Writes the elapsed time since the chronometer's base into the sound recorder's chronometer text
 * on each tick, as minutes and seconds.
 */
package app.capture;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.widget.Chronometer;

import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

import java.util.concurrent.TimeUnit;

public final class ChronometerTickListener implements Chronometer.OnChronometerTickListener {

    private final SoundRecorderActivity activity;

    public ChronometerTickListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onChronometerTick(Chronometer chronometer) {
        final Chronometer cmt = activity.binding.soundRecorderChronometer;
        // The base is set from SystemClock.elapsedRealtime() in RecordToggleListener, so it must
        // be compared against that clock here too.
        final long time = chronometer.getBase();
        final long now = SystemClock.elapsedRealtime();
        final long diff = now - time;
        // Example: a diff of 754000 ms is 754 s, which gives 754/60%60 = 12 and 754%60 = 34, so
        // "12:34" is shown. Minutes wrap after 59, so 3600 s shows as "00:00".
        final long timeSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        final String result = String.format("%02d:%02d", timeSeconds / 60 % 60, timeSeconds % 60);

        cmt.setText(result);
    }
}
