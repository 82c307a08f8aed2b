/*
 * A dialog button handler built with a flag: when the flag is true, a click sends a back press
 * through the save callback's fragment listener, otherwise the click does nothing.
 */
package app.task.create;

import android.content.DialogInterface;

public final class BackPressDialogListener implements DialogInterface.OnClickListener {
	public final TaskSaveResponseCallback fragment;
	public final boolean backPressed;

	public BackPressDialogListener(TaskSaveResponseCallback fragment, boolean backPressed) {
		this.fragment = fragment;
		this.backPressed = backPressed;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		TaskSaveResponseCallback fragment = this.fragment;
		if (this.backPressed) {
			fragment.fragment.listener.onBackPressed();
		}
	}
}
