/*
 * Camera callback that writes a taken picture to CaptureState.photoFile, and PhotoCallback
 * continues once the file is ready. A null result is reported to the registered listener. On
 * cancel it clears BranchConfigService.callback, but only while a capture listener exists.
 */
package g.l.a.i.media;

import android.app.Activity;

import com.bravofen.taskware.service.BranchConfigService;

import app.login.ui.BranchConfigCallback;
import app.ui.components.CameraCallbackAdapter;
import com.otaliastudios.cameraview.PictureResult;

import java.lang.ref.WeakReference;

public class TakePhotoAction extends CameraCallbackAdapter {

    public final Activity activity;

    @Override
    public void onPictureResult(PictureResult result) {

        // The parameter still holds result strongly, so reading the weak reference back yields
        // null only when result was null.
        WeakReference<PictureResult> r = null;

        if(result != null)
            r = new WeakReference<>(result);

        PictureResult resultx = null;

        if(r != null)
            resultx = r.get();

        if (resultx == null) {
            CaptureState.Listener listener = CaptureState.listener;
            if (listener != null) {

                String error = "TakePhoto result null";
                ((BranchConfigCallback) listener).onError(error);
            }

        } else {
            // CaptureState.photoFile should be set before capture; PhotoCallback checks it again
            // when the write finishes.
            resultx.toFile(CaptureState.photoFile, new PhotoCallback(activity));
        }
    }

    @Override
    public void onCancelled() {
        CaptureState.Listener listener = CaptureState.listener;
        if (listener != null) {
            BranchConfigService.callback = null;
        }

    }

    public TakePhotoAction(Activity activity){
        super();
        this.activity = activity;
    }
}
