/*
 * Lets a user add, show and delete photo, sound, video and document attachments of a task, and
 * uploads each new file. restoreState reads the four media arrays from the task, and initViews
 * posts the list setup. loadData wires the add buttons. A tap checks rights, sets the shared
 * mediaType and opens a capture or pick dialog. onActivityResult passes a file path to
 * onMediaReady and uploadFile, and onUploadSuccess writes the local path and server link into the
 * slot at missingIndex of the list that mediaType selects.
 */
package app.task.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentCreateTaskAttachmentsBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.io.File;

import app.adapters.TaskAttachmentAdapter;
import app.attachment.capture.MediaCaptureFragment;
import app.network.query.AppUtils;

public class AttachmentsFragment extends MediaCaptureFragment<FragmentCreateTaskAttachmentsBinding> implements View.OnClickListener {
    public static final String TAG = AttachmentsFragment.class.getSimpleName();
    /**
     * Task being created or edited; every method reads it, so it must not be null, and a null id
     * marks a task not yet saved.
     */
    public TaskData taskData;
    /**
     * Media slots per kind, read from taskData in restoreState; onUploadSuccess fills the slot at
     * missingIndex in one of them.
     */
    public TaskAttachmentsMedia[] photos;
    public TaskAttachmentsMedia[] sounds;
    public TaskAttachmentsMedia[] videos;
    public TaskAttachmentsMedia[] documents;
    /**
     * onUploadSuccess calls notifyItemChanged on the adapter matching mediaType, so each must be
     * set before an upload can finish.
     */
    public TaskAttachmentAdapter photoAdapter;
    public TaskAttachmentAdapter soundAdapter;
    public TaskAttachmentAdapter videoAdapter;
    public TaskAttachmentAdapter documentAdapter;

    public AttachmentsFragment(TaskData taskData) {
        this.taskData = taskData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped without any action.
        if (resultCode == Activity.RESULT_OK) {
            // 1003: video from the system recorder (captureVideo), 9003: result carrying a file path, 9000: picked content uri
            if (requestCode == 1003) {
                processVideo();
            } else if (requestCode == 9003) {
                if (data != null) {
                    String videoPath = data.getStringExtra("PATH");
                    // The path comes from the PATH extra; a result without it is ignored.
                    if (videoPath != null) {
                        // captureFile must be set before onMediaReady, because onUploadSuccess
                        // later reads its absolute path.
                        captureFile = new File(videoPath);
                        onMediaReady();
                    }
                }
            } else if (requestCode == 9000) {
                if (data != null && data.getData() != null) {
                    // A picked item is kept as a content uri and goes to onMediaSaved, not
                    // straight to onMediaReady.
                    captureUri = data.getData();
                    onMediaSaved();
                }
            }
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        photos = taskData.getMediaPhoto();
        sounds = taskData.getMediaSound();
        videos = taskData.getMediaVideo();
        documents = taskData.getMediaOther();
    }

    @Override
    public void initViews() {
        // Posting puts AttachmentsSetupTask on the UI thread's queue instead of running it inside
        // initViews.
        binding.ivAddPhoto.post(new AttachmentsSetupTask(this));
    }

    @Override
    public void loadData() {
        // Buttons get a listener only for a new task or an organization admin; otherwise taps on
        // them do nothing.
        if (taskData.getId() == null || AppConfig.instance.isOrganizationAdmin()) {
            binding.ivAddPhoto.setOnClickListener(this);
            binding.ivAddSound.setOnClickListener(this);
            binding.ivAddVideo.setOnClickListener(this);
            binding.ivAddDocument.setOnClickListener(this);
        }
    }

    @Override
    public void onMediaListChanged(Integer pos, TaskAttachmentsMedia[] mediaArray) {
        // Removal uses the same new-task-or-admin rule as loadData, then the state check, then the
        // delete right.
        if (taskData.getId() == null || AppConfig.instance.isOrganizationAdmin()) {
            if (isEditable()) {
                // The host must be a MenuActivity, or this cast throws.
                boolean canDelete = Authorizations.isDelete(((MenuActivity) listener).authorizations.getPota());
                if (canDelete) {
                    // Deletion runs in DeleteMediaClickListener only after the user confirms; it
                    // gets the array and position passed here.
                    DialogUtil.showYesNoSelection(listener, R.drawable.ic_24dp_restore_from_trash, R.string.confirmation,
                            R.string.file_delete_dialog_message, new DeleteMediaClickListener(this, mediaArray, pos));
                } else {
                    DialogUtil.showWarning(listener, R.string.message_not_authorized);
                }
            }
        }
    }

    @Override
    public void onUploadSuccess(AttachmentStorage response) {
        response.getId();
        response.getLink();
        String responseCode = "response code: " + response.getTaskAttachmentType();
        // Branches on the ordinal of the media type that was uploaded
        switch (mediaType.ordinal()) {
            case 0: {
                photos[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                photos[missingIndex].setPathServer(response.getLink());
                photoAdapter.notifyItemChanged(missingIndex);
                binding.rvAddPhoto.scrollToPosition(missingIndex);
                break;
            }
            case 2: {
                sounds[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                sounds[missingIndex].setPathServer(response.getLink());
                soundAdapter.notifyItemChanged(missingIndex);
                binding.rvAddSound.scrollToPosition(missingIndex);
                break;
            }
            case 1: {
                videos[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                videos[missingIndex].setPathServer(response.getLink());
                videoAdapter.notifyItemChanged(missingIndex);
                binding.rvAddVideo.scrollToPosition(missingIndex);
                break;
            }

            case 3: {
                documents[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                documents[missingIndex].setPathServer(response.getLink());
                documentAdapter.notifyItemChanged(missingIndex);
                binding.rvAddDocument.scrollToPosition(missingIndex);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Editability and AppUtils.allowAction must both pass before the add right is checked;
        // only a missing add right shows a warning.
        if (isEditable() && AppUtils.allowAction()) {
            boolean canAdd = Authorizations.isAdd(((MenuActivity) listener).authorizations.getPota());
            if (canAdd) {
                if (v.getId() == R.id.iv_add_photo) {
                    // For photos, mediaType is not set here; the gallery choice sets it in
                    // ImagePickClickListener.
                    if (canAddMedia(photos)) {
                        DialogUtil.showSelectionAttachmentDialog(listener, R.drawable.ic_24dp_party_mode, getString(R.string.take_photo),
                                R.drawable.ic_attachment_photo, new ImagePickListener(this), new ImagePickClickListener(this));
                    }
                } else if (v.getId() == R.id.iv_add_sound) {
                    if (canAddMedia(sounds)) {
                        // mediaType is set before the dialog opens because onUploadSuccess reads
                        // it after the user returns.
                        mediaType = AttachmentMediaType.Sound;
                        DialogUtil.showSelectionAttachmentDialog(listener, R.drawable.ic_24dp_mic, getString(R.string.voice_recording),
                                R.drawable.ic_add_sound, new RecordSoundClickListener(this), new AudioPickListener(this));
                    }
                } else if (v.getId() == R.id.iv_add_video) {
                    if (canAddMedia(videos)) {
                        mediaType = AttachmentMediaType.Video;
                        DialogUtil.showSelectionAttachmentDialog(listener, R.drawable.ic_24dp_video_filled, getString(R.string.take_video),
                                R.drawable.ic_attachment_photo, new MenuClickListener(this), new VideoPickListener(this));
                    }
                } else if (v.getId() == R.id.iv_add_document) {
                    if (canAddMedia(documents)) {
                        mediaType = AttachmentMediaType.Other;
                        // Documents skip the dialog and open a picker for any MIME type.
                        pickFromGallery("*/*");
                    }
                }
            } else {
                DialogUtil.showWarning(listener, R.string.message_not_authorized);
            }
        }
    }

    @Override
    public void onMediaReady() {
        // A task with no id yet uploads under an empty id string.
        uploadFile(StorageType.TASK_ATTACHMENT, taskData.getId() == null ? "" : taskData.getId());
    }

    public final boolean isEditable() {
        if (taskData.getId() != null) {
            // An existing task in the states with ordinals 3, 4 or 7 can no longer be edited
            int ordinal = taskData.getLastState().ordinal();
            return ordinal != 3 && ordinal != 4 && ordinal != 7;
        }
        return true;
    }

}
