/*
 * Wraps a list item click listener for a dialog: it dismisses the dialog first when asked to, then
 * forwards the click with all of its arguments.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

public final class DismissOnItemClickListener implements AdapterView.OnItemClickListener {
    public final boolean dismissOnClick;
    public final AlertDialog dialog;
    public final AdapterView.OnItemClickListener itemClickListener;

    public DismissOnItemClickListener(boolean dismissOnClick, AlertDialog dialog, AdapterView.OnItemClickListener itemClickListener) {
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Dismissal comes before the forwarded call, so the wrapped listener runs with the dialog
        // already closing.
        if (this.dismissOnClick) {
            this.dialog.dismiss();
        }
        AdapterView.OnItemClickListener itemClickListener = this.itemClickListener;
        // A null wrapped listener is allowed; the click then only dismisses, or does nothing when
        // dismissOnClick is false.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapterView, view, position, id);
        }
    }
}
