/*
 * A dialog button handler that only clears the PIN login fragment's loading state;
 * LoginPinResultListener uses it when an employee has no branches.
 */
package app.login.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    
    public final PinLoginFragment fragment;
    
    public CancelDialogListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setLoading(false);
    }
}
