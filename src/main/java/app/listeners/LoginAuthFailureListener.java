package app.listeners;

import android.widget.Toast;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.BootActivity;

import g.n.a.b.m.e_2;
import g.n.a.b.m.j_2;

/**
 * Despite the name, it also handles success.
 */
public final class LoginAuthFailureListener implements e_2 {
    public final BootActivity activity;

    public LoginAuthFailureListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j_2 task) {
        // Success continues to onLoginSuccess. Failure only shows a short toast, with no
        // navigation.
        if (task.r()) {
            activity.onLoginSuccess();
            return;
        }

        new StringBuilder().append("-------------- Firebase Error message: ").append(task.m()).toString();
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.firebase_error_login_message), Toast.LENGTH_SHORT).show();
    }
}
