/*
 * Puts the given adapter on the search dialog's list view when run; as a Runnable, this assignment
 * can be posted rather than made on the spot.
 */
package app.ui.dialogs;

import android.widget.ArrayAdapter;

import com.bravofen.taskware.databinding.DialogSearchDataBinding;

public final class SearchListAdapterRunnable implements Runnable {
    public final DialogSearchDataBinding binding;
    public final ArrayAdapter adapter;

    public SearchListAdapterRunnable(DialogSearchDataBinding binding, ArrayAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.binding.lvSearchList.setAdapter(this.adapter);
    }
}
