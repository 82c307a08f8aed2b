package app.ui.components;

import com.bravofen.taskware.activity.custom.CameraActivity;

import g.s.a.u;
import g.s.a.w;

/**
 * Empty defaults, so subclasses override only the callbacks they need.
 */
public abstract class CameraCallbackAdapter implements CameraActivity.ResultCallback {

    @Override
    public void onPictureResult(w result) {

    }

    @Override
    public void onVideoResult(u result) {

    }

    @Override
    public void onCancelled() {

    }
}
