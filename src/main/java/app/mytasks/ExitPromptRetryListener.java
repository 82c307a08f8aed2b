package app.mytasks;

import android.content.DialogInterface;

/**
 * Dialog button handler that asks the fragment's listener to perform a back press whenever any
 * button of the dialog it is attached to is pressed.
 */
public final class ExitPromptRetryListener implements DialogInterface.OnClickListener {
    public final MyTasksFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.listener.onBackPressed();
    }

    public ExitPromptRetryListener(MyTasksFragment fragment) {
        this.fragment = fragment;
    }
}
