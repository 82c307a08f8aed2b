/*
 * Starts a video recording for an incident attachment into a fresh file, kept as the fragment's
 * shared current file. The subscriptionEnabled flag decides how the recording is made. When it is
 * off, the app's own camera screen is used, set up through its static fields with
 * VideoRecordCallback as its listener. When it is on, a capture intent goes to the system camera
 * app.
 */
package app.incident.attachment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.custom.CameraActivity;

import app.config.AppConstants;
import app.taskware.util.AppUtil;
import com.otaliastudios.cameraview.controls.Mode;

public final class RecordVideoClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;

    public RecordVideoClickListener(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The file is created before the branch, so both recording paths target the same file.
        CreateIncidentAttachmentsFragment.currentFile = AppUtil.createVideoFile(fragment.listener);

        if (!AppConstants.subscriptionEnabled) {
            CameraActivity.captureMode = Mode.VIDEO;
            CameraActivity.outputFile = CreateIncidentAttachmentsFragment.currentFile;
            CameraActivity.useFacingSwitch = false;
            CameraActivity.listener = new VideoRecordCallback(fragment);
            fragment.startActivity(new Intent(fragment.listener, CameraActivity.class));
        } else {
            // record through the system camera app
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            int defaultLimit = AppConstants.defaultLimit;
            // Quality 1 asks for high quality, and the duration limit is
            // AppConstants.shortTimeout, read in seconds.
            videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, AppConstants.shortTimeout);
            // The file reaches the camera app as a content URI from the FileProvider whose
            // authority is the package name followed by the file_provider string. The result
            // returns to the fragment with request code 1.
            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.listener, fragment.listener.getPackageName() + fragment.getString(R.string.file_provider), CreateIncidentAttachmentsFragment.currentFile));
            fragment.startActivityForResult(videoIntent, 1);
        }
    }
}
