/*
 * Runnable that hides ChatActivity's progress overlay by setting it to GONE, so it takes no layout
 * space.
 */
package app.chat.callback;

import android.view.View;

import com.bravofen.taskware.activity.chat.ChatActivity;

public final class HideProgressTask implements Runnable {

    public final ChatActivity activity;

    public HideProgressTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    activity.binding.progress.linProgress.setVisibility(View.GONE);

    }
}
