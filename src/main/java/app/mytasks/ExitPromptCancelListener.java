package app.mytasks;

import android.content.DialogInterface;

/**
 * Dialog button handler that asks the fragment's listener to perform a back press, whatever button
 * index it gets; fetchTask uses it when the server returns a non-200 code.
 */
public final class ExitPromptCancelListener implements DialogInterface.OnClickListener {
    public final MyTaskListFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.listener.onBackPressed();
    }

    public ExitPromptCancelListener(MyTaskListFragment fragment) {
        this.fragment = fragment;
    }
}
