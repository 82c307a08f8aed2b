/*
 * Counts down the given duration, calling onTick once per second and onFinish at the end; both
 * callbacks are empty here.
 */
package app.ui.components;

import android.os.CountDownTimer;

public class CountdownTickTimer extends CountDownTimer {

    public CountdownTickTimer(long durationMs) {
        super(durationMs, 1000L);
    }

    @Override
    public void onTick(long remMillis) {
        
    }

    @Override
    public void onFinish() {
        
    }
}
