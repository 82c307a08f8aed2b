/*
 * Dialog button handler, shared through the single INSTANCE, that ignores which button was pressed
 * and calls completeUpdate on AppUtil.transport.
 */
package app.network.query;

import android.content.DialogInterface;

import app.taskware.util.AppUtil;

public final class CompleteUpdateClickListener implements DialogInterface.OnClickListener {

    public static final CompleteUpdateClickListener INSTANCE = new CompleteUpdateClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtil.transport.completeUpdate();
    }
}
