/*
 * Copies a Realtime Database boolean into the owner activity's remoteFlag, reading a missing or
 * non-true value as false, then has the activity apply it.
 */
package app.listeners;

import app.ui.components.SelectionHandler;

public class ValueChangeListener extends SelectionHandler {
    public final BaseActivity owner;

    public ValueChangeListener(BaseActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSelected(com.google.firebase.database.DataSnapshot event) {
        BaseActivity owner = this.owner;
        owner.remoteFlag = Boolean.TRUE.equals(event.getValue(Boolean.class));
        BaseActivity owner2 = this.owner;
        boolean flag = owner2.remoteFlag;
        // applyRemoteFlag runs after the field is set, so it sees the new value.
        owner2.applyRemoteFlag();
    }
}
