/*
 * Sets a stored adapter on the search dialog's list view when run. Because it is a Runnable
 * holding both references, the assignment can happen later rather than when it is built.
 */
package app.task.all;

import android.widget.ArrayAdapter;

import com.bravofen.taskware.databinding.DialogSearchDataBinding;

public final class SetAdapterRunnable implements Runnable {
    public final DialogSearchDataBinding binding;
    public final ArrayAdapter adapter;

    @Override
    public final void run() {
        DialogSearchDataBinding dialogSearchDataBinding = this.binding;
        ArrayAdapter arrayAdapter = this.adapter;
        dialogSearchDataBinding.lvSearchList.setAdapter(arrayAdapter);
    }

    public SetAdapterRunnable(DialogSearchDataBinding dialogSearchDataBinding, ArrayAdapter arrayAdapter) {
        this.binding = dialogSearchDataBinding;
        this.adapter = arrayAdapter;
    }
}
