/*
 * Passes a click to the owner fragment's listener as a back press, so the click acts like the back
 * key.
 */
package app.task.create;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment owner;

    public BackClickListener(TaskGeneralInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.listener.onBackPressed();
    }
}
