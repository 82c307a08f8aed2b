/*
 * Base fragment for attaching one media file: it takes the file from the in-app camera, the system
 * video recorder or a content chooser, copies or compresses it, then uploads it. Progress is
 * carried through static fields, chiefly captureFile, which each step and the separate callback
 * classes read and overwrite, so a new capture replaces the file of an earlier one. Pictures go
 * through compressPicture and ThumbnailTask to CaptureFileCallback; videos go through
 * processVideo, compressVideo and StringFetchTask to CapturePathCallback. Both paths end in the
 * subclass's onMediaReady, after which uploadFile sends captureFile and calls onUploadSuccess on
 * HTTP 201.
 */
package app.attachment.capture;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.config.AppConstants;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.ui.components.CameraCallbackAdapter;
import g.l.a.i.media.FileTypeUtils;
import app.photo.thumb.StringFetchTask;
import app.photo.thumb.ThumbnailTask;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.custom.CameraActivity;
import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public abstract class MediaCaptureFragment<T extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<T> {

    public static final String logTag = MediaCaptureFragment.class.getSimpleName();
    /**
     * Static, so these values are shared by every instance and outlive the fragment; onMediaSaved
     * reads captureUri, and it and the capture methods replace captureFile.
     */
    public static Uri captureUri;
    public static File captureFile;
    /**
     * Chooses the branch in onMediaSaved; null or any type other than Image and Video skips
     * compression and calls onMediaReady directly.
     */
    public static AttachmentMediaType mediaType;
    /**
     * Written by canAddMedia and keeps its previous value when every item already has a server
     * path.
     */
    public int missingIndex;


    public void onMediaListChanged(Integer addedIndex, TaskAttachmentsMedia[] medias) {

    }

    /**
     * Called once a capture file is ready, compressed or as-is, and also after a failed video
     * compression through RetryClickListener.
     */
    public abstract void onMediaReady();

    /**
     * Expects captureUri and mediaType to be set beforehand, and works on a temporary copy of the
     * file behind captureUri.
     */
    public void onMediaSaved() {
        try {

            // The copy's suffix is taken from the last dot of the whole path, so /x/clip.mp4 gives
            // .mp4; a path without any dot makes substring(-1) throw into the catch below.
            String path = AppUtil.getPathFromUri(listener, captureUri);
            File file = new File(path, "");
            //copy file to new temp
            File copy = AppUtil.createOtherFile(file.getPath().substring(file.getPath().lastIndexOf(".")));
            AppUtil.copyFile(file, copy);

            // Both statics now point at the copy, so compression and a later upload use it.
            captureUri = Uri.fromFile(copy);
            captureFile = copy;

            if (mediaType == AttachmentMediaType.Image) {
                compressPicture();
            } else if (mediaType == AttachmentMediaType.Video) {
                processVideo();
            } else {
                onMediaReady();
            }


        } catch (Exception x) {
            x.getMessage();
            // Any exception ends here with its text shown as a warning, and neither compression
            // nor onMediaReady runs.
            DialogUtil.showWarning(listener, x.toString());
        }
    }

    /**
     * Only warns when captureFile is null. The loading shown here is hidden by
     * CaptureFileCallback, which also passes the result on to onMediaReady.
     */
    public final void compressPicture() {
        if (captureFile != null) {
            // Loading animation
            listener.showLottieLoading(getString(R.string.preparing_picture), "loading_ex.json");

            ThumbnailTask thumbnailTask = new ThumbnailTask();
            // These are static flags of ThumbnailTask, set on the class before this task is
            // executed rather than on the instance.
            ThumbnailTask.saveThumb = false;
            // True when png appears anywhere in the path, not only in the extension, for example
            // inside a folder name.
            ThumbnailTask.preferPng = captureFile.getAbsolutePath().contains("png");
            thumbnailTask.listener = new CaptureFileCallback(MediaCaptureFragment.this);
            thumbnailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, captureFile);
        } else {
            DialogUtil.showWarning(listener, R.string.not_created_image_file);
        }
    }

    /**
     * parseInt throws if the width or height metadata key is missing, so such a file never reaches
     * onMediaReady. Either side above 1280 scales the video to fit 1280x720. Smaller videos are
     * compressed to 1066x600 only when subscriptionEnabled is set.
     */
    public void processVideo() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int width;
        int height;
        try {
            retriever.setDataSource(captureFile.getAbsolutePath());
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Rotation and bitrate are parsed only when present; a non-numeric value throws just
            // as the size keys do.
            if (rotation != null) Integer.parseInt(rotation);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (bitrate != null) Long.parseLong(bitrate);
        } finally {
            // Runs in finally so the retriever is released even when setDataSource or parsing
            // throws; the exception still propagates to the caller.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Example: a 1920x1080 clip goes to compressVideo(1280, 720), while a 1280x720 clip does
        // not, since neither side is above 1280.
        if (width > 1280 || height > 1280) {
            compressVideo(1280, 720);
        } else {
            if (AppConstants.subscriptionEnabled) {
                compressVideo((int) (1280 / 1.2f), (int) (720 / 1.2f));
            } else {
                onMediaReady();
            }
        }
    }

    public final void compressVideo(int maxWidth, int maxHeight) {

        // Multiplier for the bitrate below: mediumLimit of 10 or less gives 2, otherwise its
        // integer tenth, so 25 gives 2 and 50 gives 5.
        int mediumVideoLimit = AppConstants.mediumLimit <= 10 ? 2 : AppConstants.mediumLimit / 10;

        // The task receives the source file path followed by the video directory path.
        String[] inputFiles = new String[]{captureFile.getAbsolutePath(), AppUtil.getVideoDir().getPath()};
        // Loading animation
        listener.showLoading();
        // Example: a multiplier of 5 gives 5000000.
        int bitRate = (mediumVideoLimit * 1000000);
        int mFrameRate = AppConstants.defaultLimit;
        StringFetchTask stringFetchTask = new StringFetchTask(maxWidth, maxHeight, bitRate);
        // CapturePathCallback hides the loading shown above and either stores the new path or
        // offers to continue with the current file.
        stringFetchTask.listener = new CapturePathCallback(MediaCaptureFragment.this);
        stringFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputFiles);
    }


    public void pickFromGallery(String filesMimeType) {

        Intent pictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pictureIntent.setType(filesMimeType);

        if (filesMimeType.equals("*/*")) {
            String[] mimeTypes = FileTypeUtils.mimeTypes;
            pictureIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        // Request code 9000 identifies this chooser's result.
        startActivityForResult(Intent.createChooser(pictureIntent, requireActivity().getString(R.string.select_attachment_type)), 9000);
    }

    /**
     * Returns true only when at most five items are uploaded and at least one item has no server
     * path. More than five shows the limit warning, and an empty array returns false without a
     * warning.
     */
    public boolean canAddMedia(TaskAttachmentsMedia[] media) {
        int uploadedCount = 0;
        for (TaskAttachmentsMedia item : media) {
            if (item.getPathServer() == null) {
                // Example: uploaded, missing, uploaded, missing leaves missingIndex at 2 for the
                // last missing item, the number of uploaded items before it rather than its array
                // index 3.
                missingIndex = uploadedCount;
            } else {
                uploadedCount++;
            }
        }
        if (uploadedCount <= 5) {
            if (uploadedCount < media.length)
                return true;
        } else {
            //alert max count
            DialogUtil.showWarning(listener, getString(R.string.message_attachment_total_count, 5));
        }
        return false;
    }

    public void capturePicture() {

        // captureFile is replaced before the camera opens, so the picture is written to this new
        // file.
        captureFile = AppUtil.createImageFile(listener);

        // The camera screen is configured through static fields set here before it starts; nothing
        // is passed in the Intent.
        CameraActivity.captureMode = Mode.PICTURE;
        CameraActivity.outputFile = captureFile;
        CameraActivity.useFacingSwitch = false;
        CameraActivity.listener = new CameraCallbackAdapter() {
            @Override
            public void onPictureResult(PictureResult videoResult) {
                // The weak reference is read back at once while the parameter still holds the
                // result, so this only filters out a null result.
                WeakReference<PictureResult> resultRef = videoResult != null ? new WeakReference<>(videoResult) : null;
                videoResult = resultRef != null ? resultRef.get() : null;
                if (videoResult == null) return;
                // Save the captured picture to the capture file, then compress it
                videoResult.toFile(captureFile, new PictureCompressCallback(MediaCaptureFragment.this));
            }
        };
        Intent cameraActivity = new Intent(listener, CameraActivity.class);
        startActivity(cameraActivity);
    }

    public void captureVideo() {

        captureFile = AppUtil.createVideoFile(listener);

        // Without subscriptionEnabled the in-app camera records to captureFile and its result goes
        // straight to processVideo; with it, the system recorder is used instead.
        if (!AppConstants.subscriptionEnabled) {
            CameraActivity.captureMode = Mode.VIDEO;
            CameraActivity.outputFile = captureFile;
            CameraActivity.useFacingSwitch = false;
            CameraActivity.listener = new CameraCallbackAdapter() {

                @Override
                public void onVideoResult(VideoResult pictureResult) {
                    WeakReference<VideoResult> resultRef = pictureResult != null ? new WeakReference<>(pictureResult) : null;
                    pictureResult = resultRef != null ? resultRef.get() : null;
                    if (pictureResult == null) return;
                    processVideo();
                }
            };
            Intent cameraActivity = new Intent(listener, CameraActivity.class);
            startActivity(cameraActivity);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // EXTRA_VIDEO_QUALITY 1 asks for high quality; EXTRA_DURATION_LIMIT is in seconds and
            // comes from shortTimeout.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, AppConstants.shortTimeout);
            // The recorder writes through a FileProvider URI whose authority is the package name
            // plus the file_provider string, which must match the app's declared provider
            // authority.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(listener,
                    listener.getPackageName()
                            + getString(R.string.file_provider), captureFile));
            // Request code 1003 identifies this recording's result.
            startActivityForResult(intent, 1003);
        }

    }

    public void onCaptureCancelled() {

    }

    /**
     * A media slot of the attachment list was tapped; screens that add media from the slots
     * override this.
     */
    public void onAddMediaClick() {

    }

    /**
     * Receives the data from the response body after a 201 response.
     */
    public abstract void onUploadSuccess(AttachmentStorage storage);

    /**
     * Uploads the current captureFile as a multipart part named file with its own file name, along
     * with storeType and webPageUrl.
     */
    public void uploadFile(StorageType storeType, String webPageUrl) {
        try {
            File file = captureFile;
            // create RequestBody instance from file
            String mediaTypeStr = AppUtil.getMimeType(file.getAbsolutePath());
            MediaType fileMediaType = MediaType.parse(mediaTypeStr);


            // Whole megabytes rounded down: a 25.9 MB file gives 25 and is accepted, while 26 MB
            // or more is refused before any loading or request.
            long fileSize = file.length() / 1024 / 1024;

            if (fileSize > 25) {
                DialogUtil.showWarning(listener, getString(R.string.message_max_file_size, 25));
                return;
            }


            RequestBody requestFile = RequestBody.create(fileMediaType, file);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            // Shown only after the size check, and hidden again on the response, the failure and
            // the exception path.
            listener.showLoading();

            RestApiClient restApiClient = new RestApiClient("https://task-server.example/");
            restApiClient.uploadAttachment(body, storeType, webPageUrl, new retrofit2.Callback<ApiResponse<AttachmentStorage>>() {
                @Override
                public void onResponse(retrofit2.Call<ApiResponse<AttachmentStorage>> call,
                              retrofit2.Response<ApiResponse<AttachmentStorage>> responseHolder) {

                    listener.hideLoading();
                    // Only status 201 with responseHolder.isSuccessful() true reaches onUploadSuccess. Even
                    // 200 is treated as an error; 401 gets its own message and other codes are
                    // shown as numbers.
                    if (responseHolder.code() == 201 && responseHolder.isSuccessful()) {
                        if (responseHolder.body() != null) {
                            AttachmentStorage storage = responseHolder.body().getData();
                            onUploadSuccess(storage);
                        } else {
                            // A 201 with no body shows a fixed warning and onUploadSuccess is not
                            // called.
                            DialogUtil.showWarning(listener, "Body i\u00e7i bo\u015f.");
                        }
                    } else {
                        final int errorCode = responseHolder.code();
                        if (errorCode == 401) {
                            DialogUtil.showWarning(listener, R.string.http_unauthorized_error);
                        } else {
                            DialogUtil.showWarning(listener, getString(R.string.server_doesnt_respond_please_again_try, errorCode));
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ApiResponse<AttachmentStorage>> call, Throwable throwable) {
                    listener.hideLoading();
                    throwable.getMessage();
                    // Retrofit calls this on network errors or when building the request or
                    // reading the response throws, and the throwable's message goes into the
                    // warning.
                    DialogUtil.showWarning(listener, getString(R.string.not_internet_or_server_error, throwable.getMessage()));
                }
            });

        } catch (Exception ex) {
            ex.getMessage();
            // Exceptions thrown while preparing or sending, for instance when captureFile is null,
            // hide the loading and show the exception text.
            listener.hideLoading();
            DialogUtil.showWarning(listener, ex.toString());
        }
    }

}
