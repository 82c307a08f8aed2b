/*
 * A SelectionHandler whose constructor ignores the given activity and whose onSelected does
 * nothing with the snapshot.
 */
package app.listeners;

import app.ui.components.SelectionHandler;

public class NoOpValueListener extends SelectionHandler {
    public NoOpValueListener(BaseActivity owner) {
    }

    @Override
    public void onSelected(com.google.firebase.database.DataSnapshot event) {
    }
}
