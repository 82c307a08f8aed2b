/*
 * Runnable that, when run, sets the given adapter on the search dialog's list view. This lets the
 * assignment be handed off and done later.
 */
package app.incident.filter;

import android.widget.ArrayAdapter;

import com.bravofen.taskware.databinding.DialogSearchDataBinding;

public final class ListAdapterSetter implements Runnable {

    public final DialogSearchDataBinding binding;
    public final ArrayAdapter adapter;

    public ListAdapterSetter(DialogSearchDataBinding binding, ArrayAdapter adapter) {
        super();
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        binding.lvSearchList.setAdapter(adapter);
    }
}
