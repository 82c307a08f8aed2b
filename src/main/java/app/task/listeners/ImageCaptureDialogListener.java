/*
 * Handles the confirm button of the capture dialog: it saves the typed message into the activity's
 * result, creates the media file and starts a capture. Image requests, and video requests without
 * a subscription, go to the in-app CameraActivity, which is set up through its static fields.
 * Video requests with a subscription use the system camera app, which writes into mediaFile and
 * reports back under request code 1003.
 */
package app.task.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.activity.custom.CameraActivity;
import com.bravofen.taskware.data.enums.notification.NotificationMediaType;
import com.google.android.material.textfield.TextInputEditText;

import app.config.AppConstants;
import app.taskware.util.AppUtil;

public final class ImageCaptureDialogListener implements DialogInterface.OnClickListener {
    public final ImageOrVideoRequestActivity activity;
    public final TextInputEditText input;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // String.valueOf turns a null text into the string "null", so the stored message is never
        // null.
        this.activity.result.setMessage(String.valueOf(this.input.getText()));
        if (ImageOrVideoRequestActivity.currentRequest.getType() == NotificationMediaType.Image) {
            this.activity.mediaFile = AppUtil.createImageFile(this.activity.getApplicationContext());
            this.activity.buildStoragePath("images");
            // These static fields are shared by every launch, so they are all set before
            // startActivity and overwrite whatever an earlier capture left.
            CameraActivity.captureMode = com.otaliastudios.cameraview.controls.Mode.PICTURE;
            CameraActivity.outputFile = this.activity.mediaFile;
            CameraActivity.useFacingSwitch = false;
            CameraActivity.listener = new CameraCaptureListener(this.activity);
            this.activity.startActivity(new Intent(this.activity, CameraActivity.class));
        } else {
            this.activity.mediaFile = AppUtil.createVideoFile(this.activity.getApplicationContext());
            this.activity.buildStoragePath("videos");
            if (!AppConstants.subscriptionEnabled) {
                CameraActivity.captureMode = com.otaliastudios.cameraview.controls.Mode.VIDEO;
                CameraActivity.outputFile = this.activity.mediaFile;
                CameraActivity.useFacingSwitch = false;
                CameraActivity.listener = new ImageRequestCallback(this.activity);
                this.activity.startActivity(new Intent(this.activity, CameraActivity.class));
            } else {
                // Record with the system camera app
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // If no app handles the capture intent, nothing is launched and no result is
                // submitted here.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    // FileProvider gives the camera app a content URI for mediaFile; the authority
                    // is the package name followed by the file_provider string.
                    Uri uri = FileProvider.getUriForFile(this.activity.getApplicationContext(),
                            this.activity.getPackageName() + this.activity.getString(R.string.file_provider), this.activity.mediaFile);
                    intent.putExtra("output", uri);
                    // 1 is the high-quality setting of this extra, and the duration limit is read
                    // in seconds.
                    intent.putExtra("android.intent.extra.videoQuality", 1);
                    intent.putExtra("android.intent.extra.durationLimit", AppConstants.shortTimeout);
                    String fileMessage = "file : " + this.activity.mediaFile;
                    String uriMessage = "uri: " + uri;
                    this.activity.startActivityForResult(intent, 1003);
                }
            }
        }
    }

    public ImageCaptureDialogListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, TextInputEditText textInputEditText) {
        this.activity = imageOrVideoRequestActivity;
        this.input = textInputEditText;
    }
}
