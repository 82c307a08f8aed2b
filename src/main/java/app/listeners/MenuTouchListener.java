/*
 * Touch handler for push-to-talk: ACTION_DOWN starts and ACTION_UP stops it, each with 10000;
 * other actions do nothing.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;

import java.util.Objects;

public final class MenuTouchListener implements View.OnTouchListener {
    public final MenuActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MenuActivity activity = this.activity;
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // Throws NullPointerException if pttController is null, so the controller must
                // exist before the button is touched.
                Objects.requireNonNull(activity.pttController);
                activity.stopPtt(10000);
            }
        } else {
            Objects.requireNonNull(activity.pttController);
            activity.startPtt(10000);
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }

    public MenuTouchListener(MenuActivity menuActivity) {
        this.activity = menuActivity;
    }
}
