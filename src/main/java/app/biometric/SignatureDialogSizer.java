/*
 * Polls off the main thread every 50 ms until the activity's requested orientation is unspecified
 * or matches the dialog's requestedOrientation. It then shows the dialog on completion and sizes
 * its window to the proportions of the signer's field, falling back to a square when no field
 * matches.
 */
package app.biometric;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.Window;

import app.model.ButtonField;
import app.task.BackgroundTask;

public class SignatureDialogSizer extends BackgroundTask {

    public final SignatureDialog host;

    public SignatureDialogSizer(SignatureDialog host) {
        this.host = host;
    }

    @Override
    public Object doInBackground(Object[] params) {
        while (true) {
            int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            if (host.context instanceof Activity) {
                orientation = ((Activity) host.context).getRequestedOrientation();
            }

            // A context that is not an Activity counts as unspecified and ends the wait at once.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED || orientation == host.requestedOrientation)
                break;

            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        host.dialog.show();

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) host.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        // The pad takes the image field's proportions, scaled to three quarters of the screen.
        float fieldWidth = 1.0f;
        float fieldHeight = 1.0f;
        for (ButtonField f : host.form.buttonFields) {
            if (f.annotation != null && f.annotation.width > 0 && f.annotation.height > 0 && f.name != null && f.name.equals(host.signerName)) {
                fieldWidth = (float) f.annotation.width;
                fieldHeight = (float) f.annotation.height;
            }
        }
        // On a 1200x1600 screen with a 300x100 field, the factors are 4 and 16, and the smaller
        // times 0.75 gives 3, so the pad area is 900x300.
        float scaleFactor = Math.min(widthPixels / fieldWidth, heightPixels / fieldHeight) * 0.75f;

        Window window = host.dialog.getWindow();
        int width = (int) (fieldWidth * scaleFactor);
        // 90 dp is added to the height above the pad area; at density 2 that is 180 pixels, giving
        // a 900x480 window.
        window.setLayout(width, Math.round(host.context.getResources().getDisplayMetrics().density * 90.0f) + (int) (fieldHeight * scaleFactor));
    }
}
