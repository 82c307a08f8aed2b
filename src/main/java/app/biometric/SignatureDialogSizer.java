package app.biometric;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Window;

import app.task.BackgroundTask;

public class SignatureDialogSizer extends BackgroundTask {

    public final SignatureDialog host;

    public SignatureDialogSizer(SignatureDialog host) {
        this.host = host;
    }

    @Override
    public Object waitForOrientation(Object[] params) {
        while (true) {
            int orientation = -1;

            if (host.context instanceof Activity) {
                orientation = ((Activity) host.context).getRequestedOrientation();
            }

            if (orientation == -1 || orientation == host.requestedOrientation)
                break;

            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }

        return null;
    }

    @Override
    public void onResult(Object result) {
        host.dialog.show();

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) host.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        float scaleFactor = Math.min(widthPixels / 0.0f, heightPixels / 0.0f) * 0.75f;

        Window window = host.dialog.getWindow();
        int width = (int) (0.0f * scaleFactor);
        window.setLayout(width, Math.round(host.context.getResources().getDisplayMetrics().density * 90.0f) + width);
    }
}
