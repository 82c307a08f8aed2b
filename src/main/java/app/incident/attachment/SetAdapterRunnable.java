/*
 * Attaches a prepared adapter to the search dialog's list view when run. Holding both lets that
 * step be queued and done later by whoever runs it.
 */
package app.incident.attachment;

import android.widget.ArrayAdapter;

import com.bravofen.taskware.databinding.DialogSearchDataBinding;

public final class SetAdapterRunnable implements Runnable {
    public final DialogSearchDataBinding binding;
    public final ArrayAdapter adapter;

    @Override
    public final void run() {
        this.binding.lvSearchList.setAdapter(this.adapter);
    }

    public SetAdapterRunnable(DialogSearchDataBinding dialogSearchDataBinding, ArrayAdapter arrayAdapter) {
        this.binding = dialogSearchDataBinding;
        this.adapter = arrayAdapter;
    }
}
