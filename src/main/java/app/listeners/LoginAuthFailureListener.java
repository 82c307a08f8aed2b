/*
 * Completion handler attached to an authentication task of the boot activity. Its outcome decides
 * whether boot moves on to handling the launch intent.
 */
package app.listeners;

import android.widget.Toast;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.BootActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginAuthFailureListener implements OnCompleteListener {
    public final BootActivity activity;

    public LoginAuthFailureListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Success continues to handleLaunchIntent. Failure only shows a short toast, with no
        // navigation.
        if (task.isSuccessful()) {
            activity.handleLaunchIntent();
            return;
        }

        new StringBuilder().append("-------------- Firebase Error message: ").append(task.getException()).toString();
        // The toast uses the application context. The user stays on the boot screen, and this
        // handler offers no retry.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.firebase_error_login_message), Toast.LENGTH_SHORT).show();
    }
}
