/*
 * Runnable that hides the data-sync icon in MenuActivity's top toolbar, for use wherever a
 * deferred Runnable is expected.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;

public final class HideSyncIconRunnable implements Runnable {
    public final MenuActivity activity;

    @Override
    public final void run() {
        activity.binding.includeTopToolbar.ivDataSync.setVisibility(View.GONE);
    }

    public HideSyncIconRunnable(MenuActivity menuActivity) {
        this.activity = menuActivity;
    }
}
