/*
 * Builds the photo, sound and video attachments of an incident draft. Each new file is prepared,
 * uploaded, and its server link written into a free slot of the matching media array. Add
 * listeners such as VideoAddClickListener pick a slot with canAddAttachment, set the static
 * contentType, and open a recorder or the file picker. onActivityResult then routes the returned
 * file to compressImage, processVideo or uploadFile. compressImage's task listener puts its output
 * into the static currentFile and calls uploadFile. On a 201 response, uploadFile stores the
 * device path and the link in the slot at selectedIndex and refreshes that row.
 */
package app.incident.attachment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import app.adapters.IncidentMediaAdapter;
import app.config.AppConstants;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.attachment.capture.ViewBindingFragment;
import app.photo.thumb.StringFetchTask;
import app.photo.thumb.ThumbnailTask;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.IncidentContentType;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.req.incident.RecordIncidentData;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.incident.IncidentMedia;
import com.bravofen.taskware.databinding.FragmentCreateIncidentAttachmentsBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateIncidentAttachmentsFragment
        extends ViewBindingFragment<FragmentCreateIncidentAttachmentsBinding>
    {
        public static final String TAG = CreateIncidentAttachmentsFragment.class.getSimpleName();

        /**
         * Takes the shared draft directly; the empty constructor leaves incidentData null, and
         * restoreState then fetches it from the parent tab fragment.
         */
        public CreateIncidentAttachmentsFragment(RecordIncidentData i)
        {
            this.incidentData = i;
        }

        /**
         * The system needs a no-argument constructor to recreate the fragment.
         */
        public CreateIncidentAttachmentsFragment()
        {
        }

        /**
         * Kind of media being added, set by the add listeners before a recorder or picker opens.
         * It is read again in onActivityResult and in the upload response; being static, it is
         * shared by every instance.
         */
        public static IncidentContentType contentType;
        /**
         * File the next step works on; copying and thumbnail output replace it, and uploadFile
         * sends whatever it holds at that moment.
         */
        public static File currentFile;
        public static Uri currentUri;
        public RecordIncidentData incidentData;
        /**
         * Slot of the media array that the current upload fills; set by canAddAttachment and read
         * when the upload response arrives.
         */
        public int selectedIndex;

        /**
         * Slot arrays taken from the draft; a slot counts as empty while its device path is null.
         */
        public IncidentMedia[] photos;
        public IncidentMedia[] videos;
        public IncidentMedia[] sounds;

        public IncidentMediaAdapter photoAdapter;
        public IncidentMediaAdapter videoAdapter;
        public IncidentMediaAdapter soundAdapter;

        @Override
        public void restoreState(Bundle savedInstanceState) {
            // Recreated by the system, the fragment takes the draft back from its tab holder.
            if (incidentData == null) incidentData = ((CreateIncidentTabFragment) getParentFragment()).incidentData;
            // Initialise media arrays
            photos = incidentData.getMediaPhoto();
            sounds = incidentData.getMediaSound();
            videos = incidentData.getMediaVideo();
        }

        @Override
        public void loadData() {
            binding.ivAddPhoto.setOnClickListener(new AddPhotoClickListener(this));
            binding.ivAddSound.setOnClickListener(new AddSoundClickListener(this));
            // The video listener checks permission and a free slot before it sets contentType to
            // Video and offers recording or picking.
            binding.ivAddVideo.setOnClickListener(new VideoAddClickListener(this));
        }

        @Override
        public void initViews() {
            // post queues the recycler setup on the UI thread to run after this method returns,
            // once the view is attached.
            binding.ivAddPhoto.post(new SetupAttachmentRecyclersRunnable(this));
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data)
        {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled results are ignored, so currentFile and selectedIndex keep their values.
            if (resultCode == Activity.RESULT_OK)
            {
                // Request code 1 goes straight to the size check of processVideo, which reads
                // currentFile as it already stands.
                if (requestCode == 1)
                {
                    processVideo();
                }
                else if(requestCode == 2) {
                    // Code 2 is the sound recorder started by SoundRecordClickListener; its file
                    // path comes back in the PATH extra and is uploaded without compression.
                    if (data != null) {
                        String trimmedSound = data.getStringExtra("PATH");
                        if (trimmedSound != null) {
                            currentFile = new File(trimmedSound);
                            uploadFile();
                        }
                    }
                }
                else if (requestCode == 9000) {
                    // Code 9000 is the chooser from openFilePicker; the picked content is copied
                    // to an app file before any processing.
                    if (data != null) {
                        if (data.getData() != null) {
                            currentUri = data.getData();

                            try {
                                // The new file keeps the picked file's extension, e.g. a path
                                // ending in clip.mp4 gives the suffix .mp4. A path without a dot
                                // makes substring throw, and the catch below reports that.
                                File tempFile = new File(AppUtil.getPathFromUri(listener, currentUri) , "");
                                File otherFile = AppUtil.createOtherFile(tempFile.getPath().substring(tempFile.getPath().lastIndexOf(".")));
                                AppUtil.copyFile(tempFile, otherFile);
                                currentUri = Uri.fromFile(otherFile);
                                currentFile = otherFile;
                                // Images are compressed and videos size-checked first; any other
                                // content type is uploaded as it is.
                                if (contentType == IncidentContentType.Image)
                                    compressImage();
                                else if (contentType == IncidentContentType.Video)
                                    processVideo();
                                else
                                    uploadFile();

                            } catch (Exception e) {
                                // A selected file that cannot be prepared is reported to the user.
                                DialogUtil.showWarning(listener, e.getMessage());
                            }
                        }
                    }
                }
            }
        }

        /**
         * Width and height metadata must be present and numeric, otherwise parsing throws out of
         * this method.
         */
        public final void processVideo() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                int fileWidth;
                int fileHeight;
                try {
                    retriever.setDataSource(currentFile.getAbsolutePath());
                    fileWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    fileHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } finally {
                    // release runs even when reading the metadata throws, and its own failure is
                    // ignored.
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }

                // Example: 1920x1080 exceeds 1280 in width, so it is compressed to 1280x720. A
                // 720x1280 portrait clip exceeds neither limit and takes the else branch.
                if(fileWidth > 1280 || fileHeight > 1280) {
                    compressVideo(1280, 720);
                } else {
                    // With the subscription flag on, smaller videos are still re-encoded at
                    // 1280/1.2 by 720/1.2, which truncates to 1066x600; with it off they are
                    // uploaded unchanged.
                    if (AppConstants.subscriptionEnabled) {
                        float rate = 1.2f;
                        int width = (int) (1280 / rate);
                        int height = (int) (720 / rate);
                        compressVideo(width, height);
                    } else {
                        uploadFile();
                    }
                }
        }

        public final void compressImage() {
            if (currentFile != null) {
                ((MenuActivity) listener).showLottieLoading(getString(R.string.preparing_picture), "loading_ex.json");
                ThumbnailTask thumbnailTask = new ThumbnailTask();
                // saveThumb and preferPng are static, so they are set again before each run.
                // preferPng is true if "png" appears anywhere in the path, not only in the
                // extension.
                ThumbnailTask.saveThumb = false;
                ThumbnailTask.preferPng = currentFile.getAbsolutePath().contains("png");
                // The listener hides the loading view, makes the first result file the current
                // file and uploads it; a null result only hides the loading.
                thumbnailTask.listener = new RecordingFilesListener(this);
                thumbnailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, currentFile);
            } else {
                DialogUtil.showWarning(listener, R.string.not_created_image_file);
            }
        }

        public final void compressVideo(int width, int height) {
            // Target bit rate in bits per second
            int actual_bit_rate;
            // The limit becomes megabits per second: 10 or less gives 2, and above 10 it is
            // divided by ten, e.g. 50 gives 5 and a bit rate of 5,000,000.
            int mediumLimit = AppConstants.mediumLimit;
            if (mediumLimit <=10)
                mediumLimit = 2 ;
            else  mediumLimit = AppConstants.mediumLimit/10;

            actual_bit_rate = mediumLimit * 1000000 ;
            String filePath[] = new String[2];
            filePath[0] = currentFile.getAbsolutePath(); //Input file path
            filePath[1] = AppUtil.getVideoDir().getPath(); //Output file path
            ((MenuActivity) listener).showLoading();
            int adjustResultSize = AppConstants.defaultLimit;
            StringFetchTask compresser = new StringFetchTask(width, height, actual_bit_rate);
            compresser.listener = new VideoCompressCallback(this);
            compresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, filePath);
        }

        public final void uploadFile()
        {
            try {
                File imgFile = currentFile;
                okhttp3.MediaType mediaType = okhttp3.MediaType.parse(AppUtil.getMimeType(currentFile.getAbsolutePath()));
                // Whole megabytes, truncated: a 25.9 MB file counts as 25 and passes, while 26 MB
                // or more is refused before any request is sent.
                long fileSize = imgFile.length() / 1024 / 1024;
                if (fileSize > 25) {
                    DialogUtil.showWarning(listener, getString(R.string.message_max_file_size, 25));
                    return;
                }
                okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(mediaType, imgFile);
                // The form part also carries the file name
                okhttp3.MultipartBody.Part body = MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);
                ((MenuActivity) listener).showLoading();
                RestApiClient apiClient = new RestApiClient("https://task-server.example/");
                apiClient.uploadAttachment(body, StorageType.INCIDENT_ATTACHMENT, "", new retrofit2.Callback<ApiResponse<AttachmentStorage>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse<AttachmentStorage>> call, retrofit2.Response<ApiResponse<AttachmentStorage>> response) {
                        listener.hideLoading();
                        int statusCode = response.code();
                        String str = response.message();
                        boolean result = response.isSuccessful();
                        // Only a 201 with a successful response counts as stored; any other code
                        // shows a warning and leaves the slot empty.
                        if (response.code() == 201 && result) {
                            if (response.body() != null) {
                                AttachmentStorage o = (AttachmentStorage) ((ApiResponse) response.body()).getData();

                                // contentType and selectedIndex are read when the response
                                // arrives, so they must still describe the file that was sent.
                                // Setting the device path marks the slot as filled for the next
                                // canAddAttachment.
                                switch (contentType) {
                                    case Image:
                                        photos[selectedIndex].setPathDevice(currentFile.getAbsolutePath());
                                        photos[selectedIndex].setPathServer(o.getLink());
                                        photoAdapter.notifyItemChanged(selectedIndex);
                                        binding.rvAddPhoto.scrollToPosition(selectedIndex);
                                        break;
                                    case Sound:
                                        sounds[selectedIndex].setPathDevice(currentFile.getAbsolutePath());
                                        sounds[selectedIndex].setPathServer(o.getLink());
                                        soundAdapter.notifyItemChanged(selectedIndex);
                                        binding.rvAddSound.scrollToPosition(selectedIndex);
                                        break;
                                    case Video:
                                        videos[selectedIndex].setPathDevice(currentFile.getAbsolutePath());
                                        videos[selectedIndex].setPathServer(o.getLink());
                                        videoAdapter.notifyItemChanged(selectedIndex);
                                        binding.rvAddVideo.scrollToPosition(selectedIndex);
                                        break;
                                }
                            } else {
                                DialogUtil.showWarning(listener, "Body içi boş.");
                            }
                        } else if (response.code() == 401) {
                            DialogUtil.showWarning(listener, R.string.http_unauthorized_error);
                        } else {
                            DialogUtil.showWarning(listener, getString(R.string.server_doesnt_respond_please_again_try, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<AttachmentStorage>> call, Throwable t) {
                        // Network or conversion failures hide the loading view and show the
                        // throwable's message.
                        listener.hideLoading();
                        DialogUtil.showWarning(listener, t.getMessage());
                    }
                });
            } catch (Exception e) {
                // A failed upload preparation is reported to the user.
                listener.hideLoading();
                DialogUtil.showWarning(listener, e.getMessage());
            }
        }

        public final void openFilePicker(final String type) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(type);
            startActivityForResult(Intent.createChooser(intent, requireActivity().getString(R.string.select_attachment_type)), 9000);
        }

        /**
         * Elements must be non-null. This selects the first empty slot, e.g. [set, empty, set,
         * empty] gives 1. With no empty slot, selectedIndex keeps its old value.
         */
        public final boolean canAddAttachment(IncidentMedia[] media) {
            // Counts filled slots; the first empty slot is selected.
            int filledCount = 0;
            // Walking from the end leaves selectedIndex at the lowest empty index.
            for (int i = media.length - 1; i >= 0; i--) {
                IncidentMedia item = media[i];
                if (item.getPathDevice() == null) {
                    selectedIndex = i;
                } else {
                    filledCount++;
                }
            }

            // Example: six slots all filled give 6, which is over 5, so a warning is shown. Five
            // slots all filled give 5 and return false without a warning. Any array with an empty
            // slot and at most five filled slots returns true.
            if (filledCount <= 5 ) {
                return filledCount < media.length;
            } else {
                DialogUtil.showWarning(listener, getString(R.string.message_attachment_total_count, 5));
                return false;
            }
        }
    }
