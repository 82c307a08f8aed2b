/*
 * Runnable that hides ChatGroupActivity's progress overlay by setting it to GONE, which also
 * removes it from layout.
 */
package app.chat.callback;

import android.view.View;

import com.bravofen.taskware.activity.chat.ChatGroupActivity;

public final class HideGroupProgressTask implements Runnable {

    public final ChatGroupActivity activity;

    public HideGroupProgressTask(ChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
	activity.binding.progress.linProgress.setVisibility(View.GONE);
    }
}
