/*
 * A dialog click handler that always closes the screen by calling onBackPressed on the archive
 * list fragment's listener.
 */
package app.task.archive;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
	public final ArchiveTabListFragment holder;

	public ExitDialogListener(ArchiveTabListFragment holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.holder.listener.onBackPressed();
	}
}
