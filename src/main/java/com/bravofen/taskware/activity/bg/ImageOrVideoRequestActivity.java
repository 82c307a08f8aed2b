/*
 * Shows the request held in the static currentRequest as a dialog that cannot be cancelled, then
 * turns the captured media into an upload to Firebase Storage. currentRequest and randomRequest
 * must be set before the activity starts, because initArguments copies them into the shared result
 * object along with values from SettingsPrefs. A video returned with request code 1003 goes to
 * processVideo, which writes a thumbnail, reads the frame size, and then either calls
 * compressVideo or uploads at once through uploadFiles. uploadFiles reads storageRef, so
 * buildStoragePath must run with mediaFile set before any upload. submitResult takes the other
 * route: it saves an unsuccessful result and closes the activity.
 */
package com.bravofen.taskware.activity.bg;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.RequestResultDTO;
import com.bravofen.taskware.data.res.notification.NotificationRequest;
import com.bravofen.taskware.databinding.ActivityImageOrVideoRequestBinding;
import com.bravofen.taskware.utils.service.location.LocationService;
import com.google.android.material.textfield.TextInputEditText;

import app.listeners.BaseActivity;
import app.task.listeners.ImageCaptureDialogListener;
import app.task.listeners.ImageDialogShowListener;
import app.task.listeners.ImageProgressListener;
import app.task.listeners.ImageRequestCloseListener;
import app.task.listeners.ImageRequestMessageListener;
import app.task.listeners.ImageUploadSuccessListener;
import app.task.listeners.UploadFailureListener;
import app.task.listeners.VideoCompressResultCallback;
import app.config.AppConstants;
import app.network.AppRepositories;
import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import g.l.a.i.media.VoiceRecorder;
import app.photo.thumb.StringFetchTask;
import app.auth.SettingsPrefs;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageOrVideoRequestActivity extends BaseActivity<ActivityImageOrVideoRequestBinding> {

    /**
     * The one result object for this request. initArguments fills it first, submitResult completes
     * it, and the listener classes receive the activity and can reach it through this public
     * field.
     */
    public RequestResultDTO result = new RequestResultDTO();

    /**
     * Static fields, so the caller sets them before launching the activity and every instance
     * reads the same values.
     */
    public static boolean randomRequest = false;
    public static NotificationRequest currentRequest;

    public int imageMaxWidth = 1500;
    public int imageMaxHeight = 1000;

    public String organizationId;
    public String customerId;
    public String branchId;

    /**
     * Set by buildStoragePath and read by uploadFiles, which dereferences it.
     */
    public StorageReference storageRef;
    public StorageReference tempStorageRef;
    /**
     * The captured media. processVideo reads it and buildStoragePath takes its file name, so it
     * must be set before either runs.
     */
    public File mediaFile;
    public UploadTask uploadTask;
    public File thumbnailFile;
    /** The compressed copy of a recorded video, deleted once the result is sent. */
    public File compressedVideoFile;
    /** How long the finished upload waits before the sent dialog, in milliseconds. */
    public long finishDelay = 1000;

    public ImageOrVideoRequestActivity() {
        super(false);
    }

    @Override
    public void initArguments(Bundle extras) {
        organizationId = SettingsPrefs.getSecureString("organizationId");
        customerId = SettingsPrefs.getSecureString("customerId");
        branchId = SettingsPrefs.getSecureString("branchId");

        // The employee id is set only when the setting exists; otherwise the DTO keeps whatever
        // value it starts with.
        if (SettingsPrefs.getSecureString("employeeId") != null) {
            result.setEmployeeId(SettingsPrefs.getSecureString("employeeId"));
        }

        result.setDeviceDate(System.currentTimeMillis());
        result.setDeviceId(SettingsPrefs.getString("deviceId"));
        result.setBranchId(SettingsPrefs.getSecureString("branchId"));
        result.setDeviceSn(AppUtils.getDeviceId());
        // currentRequest is dereferenced here, so launching without setting it throws.
        result.setRequestId(currentRequest.getRequestId());
        result.setRandomRequest(randomRequest);
        result.setMessage("");
    }

    @Override
    public void setupListeners() {
        binding.btnContinue.setOnClickListener(new ImageRequestCloseListener(this));
    }

    @Override
    public void initComponents() {
        int requestTitle;
        binding.circleView.setSeekModeEnabled(false);
        if (randomRequest) {
            requestTitle = R.string.random_request;
        } else {
            requestTitle = R.string.request;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogAppCompatTheme);
        builder.setTitle(getString(requestTitle));
        builder.setIcon(R.mipmap.ic_task);

        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_request, null);

        TextView requestDescription = customLayout.findViewById(R.id.request_description);
        final TextInputEditText tetMessage = customLayout.findViewById(R.id.tet_message);

        requestDescription.setText(currentRequest.getContent());

        builder.setView(customLayout);
        // With cancelling turned off, Back and touches outside the dialog do not dismiss it, so
        // the dialog only closes through its two buttons.
        builder.setCancelable(false);

        // The positive and negative buttons both receive the message field, so the text entered in
        // the dialog reaches the listener on either choice.
        builder.setPositiveButton(getString(R.string.ok), new ImageCaptureDialogListener(this, tetMessage));
        builder.setNegativeButton(getString(R.string.cancel), new ImageRequestMessageListener(this, tetMessage));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new ImageDialogShowListener(this, dialog));
        dialog.show();

        // The continue button stays hidden until uploadFiles shows it again.
        binding.btnContinue.setVisibility(View.GONE);
        if (currentRequest.getAlarmEnable()) {
            VoiceRecorder.playResource(this, R.raw.alarm);
        }
    }

    public final void submitResult() {
        // The location is the value LocationService holds at the moment of submission, not the one
        // from when the request was opened.
        result.setLocation(AppUtil.toLatLng(LocationService.lastLocation));
        result.setSuccess(false);

        // This is a local copy of organizationId that shadows the field; it is read again from the
        // settings.
        String organizationId = SettingsPrefs.getSecureString("organizationId");
        AppRepositories.instance.demandRepository.saveDemandResult(organizationId, result);

        // The activity closes right after the result is handed to the repository.
        finish();
    }

    public final void processVideo() {
        binding.progressDescription.setText(getString(R.string.video_editing));
        // createVideoThumbnail returns null when it cannot get a frame. In that case no image file
        // is created and the thumbnail passed on is null.
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(mediaFile.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        File thumbnail = thumb == null ? null : AppUtil.createImageFile(this);
        if (thumbnail != null) {
            // try-with-resources closes the stream. If writing fails, the thumbnail is set to
            // null, so the later steps never receive a partly written file.
            try (FileOutputStream out = new FileOutputStream(thumbnail)) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                thumbnail = null;
            }
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mediaFile.getAbsolutePath());
        // Both sizes arrive as strings. parseInt throws if a key is missing, and nothing here
        // catches that.
        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int width  = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        // release is wrapped in its own try, so a failure while releasing the retriever does not
        // stop the upload path.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int limit = AppConstants.defaultLimit;
        // Example: a 1920x1080 video is compressed to 1280x720. A 1280x720 video is not above
        // 1280, so subscriptionEnabled decides: if it is on, the video is compressed to 1066x600
        // ((int) 1066.67 and 600); if it is off, the original file is uploaded.
        if (height > 1280 || width > 1280) {
            compressVideo(1280, 720, thumbnail);
        } else {
            if (AppConstants.subscriptionEnabled) {
                compressVideo((int) (1280 / 1.2f), (int) (720 / 1.2f), thumbnail);
            } else {
                uploadFiles(mediaFile, thumbnail);
            }
        }
    }

    public final void compressVideo(int width, int height, final File thumbnail) {
        int limit = AppConstants.mediumLimit;
        // Example: a mediumLimit of 30 gives a step of 3, which passes 3,000,000 to the task. A
        // limit of 10 or less always gives a step of 2, which passes 2,000,000.
        int step = limit <= 10 ? 2 : limit/10;
        // The task receives two parameters: the source video path and the directory where the
        // output should go.
        String[] params = new String[]{mediaFile.getAbsolutePath(), AppUtil.getVideoDir().getPath()};
        int defaultLimit = AppConstants.defaultLimit;
        StringFetchTask task = new StringFetchTask(width, height, step * 1000000);
        task.listener = new VideoCompressResultCallback(this, thumbnail);
        // THREAD_POOL_EXECUTOR runs the task in parallel instead of on the default serial
        // AsyncTask executor. The result goes to VideoCompressResultCallback together with the
        // thumbnail.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public final void buildStoragePath(String folder) {
        storageRef = FirebaseStorage.getInstance().getReference()
                .child("organization")
                .child(organizationId);

        if (branchId == null) {
            storageRef = storageRef.child("request")
                    .child("device")
                    .child(AppUtils.getDeviceId())
                    .child(folder)
                    .child("Request_" + Uri.fromFile(this.mediaFile).getLastPathSegment());
        } else {
            storageRef = storageRef.child("customer")
                    .child(customerId)
                    .child("branch")
                    .child(branchId)
                    .child("device")
                    .child(AppUtils.getDeviceId())
                    .child(folder)
                    .child("Request_" + Uri.fromFile(this.mediaFile).getLastPathSegment());
        }
    }

    /**
     * The mediaFile parameter shadows the field, so the file uploaded is the one passed in, while
     * the storage path still uses the field's name.
     */
    public final void uploadFiles(File mediaFile, File thumbnail) {
        binding.btnContinue.setVisibility(View.VISIBLE);
        binding.progressDescription.setText(getString(R.string.uploading));
        binding.circleView.setVisibility(View.VISIBLE);

        // The upload goes to storageRef as built earlier. Progress, success (with the thumbnail)
        // and failure are each handled by a separate listener that holds this activity.
        uploadTask = storageRef.putFile(Uri.fromFile(mediaFile));
        uploadTask.addOnProgressListener(new ImageProgressListener(this));
        uploadTask.addOnSuccessListener(new ImageUploadSuccessListener(this, thumbnail));
        uploadTask.addOnFailureListener(new UploadFailureListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1003 starts video processing. super still
        // receives every result, including this one.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            processVideo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
