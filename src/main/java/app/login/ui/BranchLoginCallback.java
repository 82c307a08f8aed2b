/*
 * Receives a branch Configuration and decides whether the login goes on straight away or only
 * after a photo is taken. With no configuration, or one that does not ask for a login image, the
 * session event goes directly to the fragment's notification subscription. Otherwise static fields
 * on CaptureState and CameraActivity are filled in and the camera activity is started. A
 * BranchConfigCallback holding the same fragment and session event is kept in
 * CaptureState.listener so the login can carry on after the capture.
 */
package app.login.ui;

import com.otaliastudios.cameraview.controls.Mode;

import android.app.Activity;
import android.content.Intent;

import g.l.a.i.media.CaptureState;
import g.l.a.i.media.TakePhotoAction;
import app.taskware.util.AppUtil;
import com.bravofen.taskware.activity.custom.CameraActivity;
import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.data.res.Configuration;
import com.bravofen.taskware.service.BranchConfigService;

public final class BranchLoginCallback implements BranchConfigService.ConfigCallback {
    public final BranchSelectionBase fragment;
    public final SessionEventDTO sessionEvent;

    public BranchLoginCallback(BranchSelectionBase fragment, SessionEventDTO sessionEvent) {
        this.fragment = fragment;
        this.sessionEvent = sessionEvent;
    }

    @Override
    public final void onConfiguration(Configuration configuration) {
        // A null configuration is treated the same as one that does not require a photo.
        if (configuration == null || !configuration.isLoginTakeImage()) {
            fragment.subscribeToNotifications(sessionEvent);
        } else {
            // The branch requires a photo at login: open the camera first
            CaptureState.listener = new BranchConfigCallback(fragment, sessionEvent);
            Activity activity = fragment.listener;
            // The same new image file is stored both as CaptureState.photoFile and as
            // CameraActivity.outputFile, so the capture and the later callback refer to one file.
            CaptureState.photoFile = AppUtil.createImageFile(activity);
            CameraActivity.captureMode = Mode.PICTURE;
            CameraActivity.outputFile = CaptureState.photoFile;
            CameraActivity.useFacingSwitch = true;
            CameraActivity.listener = new TakePhotoAction(activity);
            // Every static field is assigned before startActivity, so the new activity starts with
            // them already set.
            activity.startActivity(new Intent(activity, CameraActivity.class));
        }
    }
}
