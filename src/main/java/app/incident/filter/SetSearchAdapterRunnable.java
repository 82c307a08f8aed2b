/*
 * Attaches the given array adapter to the search dialog's list view when run. Wrapping the call in
 * a Runnable lets it be queued, for example posted to a view, instead of run at once.
 */
package app.incident.filter;

import android.widget.ArrayAdapter;

import com.bravofen.taskware.databinding.DialogSearchDataBinding;

public final class SetSearchAdapterRunnable implements Runnable {
    public final ArrayAdapter searchAdapter;
    public final DialogSearchDataBinding searchBinding;

    public SetSearchAdapterRunnable(DialogSearchDataBinding searchBinding, ArrayAdapter searchAdapter) {
        this.searchBinding = searchBinding;
        this.searchAdapter = searchAdapter;
    }

    @Override
    public void run() {
        searchBinding.lvSearchList.setAdapter(searchAdapter);
    }
}
