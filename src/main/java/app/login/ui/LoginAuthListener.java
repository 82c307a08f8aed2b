/*
 * Completes the sign-in step. On success the branch selection fragment continues through
 * onSignedIn. On failure its loading state ends and a short toast shows the login error message,
 * with fragment.listener used as the Toast context.
 */
package app.login.ui;

import android.widget.Toast;

import com.bravofen.taskware.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginAuthListener implements OnCompleteListener {
    public final BranchSelectionBase fragment;

    public LoginAuthListener(BranchSelectionBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            fragment.onSignedIn();
        } else {
            fragment.setLoading(false);
            Toast.makeText(fragment.listener, fragment.getString(R.string.firebase_error_login_message), Toast.LENGTH_SHORT).show();
        }
    }
}
