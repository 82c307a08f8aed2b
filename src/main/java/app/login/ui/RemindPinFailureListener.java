/*
 * Handles a failed write of the remind-PIN request. The exception is logged with its stack trace,
 * loading ends, and a generic error dialog opens on the fragment's activity.
 */
package app.login.ui;

import android.util.Log;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.gms.tasks.OnFailureListener;

public final class RemindPinFailureListener implements OnFailureListener {
    public final RemindPinFragment fragment;

    public RemindPinFailureListener(RemindPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = "Error adding document " + e;
        Log.e("RemindPinFailureListener", message, e);
        fragment.setLoading(false);
        DialogUtil.showError(fragment.getActivity(), R.string.error, null);
    }
}
