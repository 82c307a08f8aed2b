/*
 * Shared cancel listener that ignores every cancel; DatePickerConfigurator installs its single
 * INSTANCE on time pickers.
 */
package app.ui.picker;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
