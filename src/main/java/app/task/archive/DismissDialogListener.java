/*
 * A dialog button handler that ignores the dialog and button that fired it and always sends a back
 * press to the list fragment's listener.
 */
package app.task.archive;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
	public final ArchiveTabListFragment holder;

	public DismissDialogListener(ArchiveTabListFragment holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.holder.listener.onBackPressed();
	}
}
