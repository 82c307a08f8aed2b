/*
 * A Runnable that attaches a branch adapter to the search dialog's list when run, so the
 * assignment can be posted and done later.
 */
package app.login.ui;

import com.bravofen.taskware.databinding.DialogSearchDataBinding;

import app.adapters.BranchAdapter;

public final class SetAdapterTask implements Runnable {
    
    public final DialogSearchDataBinding binding;
    public final BranchAdapter adapter;
    
    public SetAdapterTask(DialogSearchDataBinding binding, BranchAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }
    
    @Override
    public void run() {
        binding.lvSearchList.setAdapter(adapter);
    }
}
