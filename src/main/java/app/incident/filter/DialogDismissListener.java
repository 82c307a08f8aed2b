/*
 * Dialog button handler that only dismisses the dialog it was clicked in. One shared INSTANCE
 * serves every dialog because it holds no state.
 */
package app.incident.filter;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String message;
        message = ActivityFilterDialog.TAG;
        dialog.dismiss();
    }
}
