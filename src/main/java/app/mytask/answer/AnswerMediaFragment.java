/*
 * Keeps three rows of attachment slots for photos, videos and documents in step with the matching
 * lists of TaskAnswerTabFragment.currentQuestion. restoreState builds the slot arrays from those
 * lists, and initViews hands the arrays to adapters after layout. onClick checks the edit state,
 * action permission and add authorization, then starts a capture or a pick. When a file is ready,
 * onMediaReady either records it locally when offline or uploads it, and onUploadSuccess appends
 * the server record and fills the slot at missingIndex. Deletion goes through onMediaListChanged
 * and a confirmation dialog before removeAttachment clears the slot and drops the matching list
 * entry.
 */
package app.mytask.answer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.attachment.capture.MediaCaptureFragment;
import app.config.AppConstants;
import app.adapters.TaskAttachmentAdapter;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.network.query.AppUtils;
import app.taskware.util.AppUtil;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskQuestionDocument;
import com.bravofen.taskware.data.res.task.TaskQuestionPhoto;
import com.bravofen.taskware.data.res.task.TaskQuestionVideo;
import com.bravofen.taskware.databinding.FragmentMyTaskAnswerMediaBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * Shows the photo, video and document attachment slots for TaskAnswerTabFragment.currentQuestion. Each row
 * is a fixed-size slot array that is shared with its adapter and with the question.
 */
public class AnswerMediaFragment extends MediaCaptureFragment<FragmentMyTaskAnswerMediaBinding> implements View.OnClickListener {

    public static final String TAG = AnswerMediaFragment.class.getSimpleName();

    /**
     * Slot arrays with at least 5 photo, 3 video and 5 document entries, or more when the question
     * already holds more files. restoreState puts an object in every entry, so a slot with no
     * device or server path is an empty one.
     */
    public TaskAttachmentsMedia[] photoMedias;
    public TaskAttachmentsMedia[] videoMedias;
    public TaskAttachmentsMedia[] documentMedias;

    /**
     * Adapters that show the slot arrays above; after any slot change the matching adapter is
     * notified here, so a new write to a slot needs the same call.
     */
    public TaskAttachmentAdapter photoAdapter;
    public TaskAttachmentAdapter videoAdapter;
    public TaskAttachmentAdapter documentAdapter;

    /**
     * The question's three lists are replaced with empty lists when null, so the size reads below
     * and the later add calls in onMediaReady and removeAttachment's loops do not meet null.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (TaskAnswerTabFragment.currentQuestion.getPhotos() == null) {
            TaskAnswerTabFragment.currentQuestion.setPhotos(new ArrayList<TaskQuestionPhoto>());
        }
        if (TaskAnswerTabFragment.currentQuestion.getVideos() == null) {
            TaskAnswerTabFragment.currentQuestion.setVideos(new ArrayList<TaskQuestionVideo>());
        }
        if (TaskAnswerTabFragment.currentQuestion.getDocuments() == null) {
            TaskAnswerTabFragment.currentQuestion.setDocuments(new ArrayList<TaskQuestionDocument>());
        }

        // Each array takes the larger of the saved count and a fixed minimum: 2 saved photos give
        // 5 slots with 3 empty, while 7 saved photos give 7 slots, all filled.
        photoMedias = new TaskAttachmentsMedia[Math.max(TaskAnswerTabFragment.currentQuestion.getPhotos().size(),
                5)];
        videoMedias = new TaskAttachmentsMedia[Math.max(TaskAnswerTabFragment.currentQuestion.getVideos().size(),
                3)];
        documentMedias = new TaskAttachmentsMedia[Math.max(TaskAnswerTabFragment.currentQuestion.getDocuments().size(),
                5)];

        // Every slot gets its object and media type up front; removeAttachment later reads the
        // type from a slot to choose the adapter and the list.
        for (int i = 0; i < photoMedias.length; i++) {
            photoMedias[i] = new TaskAttachmentsMedia();
            photoMedias[i].setAttachmentMediaType(AttachmentMediaType.Image);
        }
        for (int i = 0; i < videoMedias.length; i++) {
            videoMedias[i] = new TaskAttachmentsMedia();
            videoMedias[i].setAttachmentMediaType(AttachmentMediaType.Video);
        }
        for (int i = 0; i < documentMedias.length; i++) {
            documentMedias[i] = new TaskAttachmentsMedia();
            documentMedias[i].setAttachmentMediaType(AttachmentMediaType.Other);
        }

        // Files inside the local media folders are device paths, everything else is a server link
        if (TaskAnswerTabFragment.currentQuestion.getPhotos() != null) {
            // Saved item i fills slot i, so filled slots come first in list order. The choice is a
            // substring test: a path containing the absolute path of AppUtil.getImageDir() counts
            // as local. The record id is kept on the slot as pathServerId either way.
            for (int i = 0; i < TaskAnswerTabFragment.currentQuestion.getPhotos().size(); i++) {
                if (TaskAnswerTabFragment.currentQuestion.getPhotos().get(i).getPhoto().contains(AppUtil.getImageDir().getAbsolutePath())){
                    photoMedias[i].setPathDevice(TaskAnswerTabFragment.currentQuestion.getPhotos().get(i).getPhoto());
                }else {
                    photoMedias[i].setPathServer(TaskAnswerTabFragment.currentQuestion.getPhotos().get(i).getPhoto());
                }
                photoMedias[i].setPathServerId(TaskAnswerTabFragment.currentQuestion.getPhotos().get(i).getId());
            }
        }
        if (TaskAnswerTabFragment.currentQuestion.getVideos() != null) {
            // Same rule for videos, tested against AppUtil.getVideoDir().
            for (int i = 0; i < TaskAnswerTabFragment.currentQuestion.getVideos().size(); i++) {
                if (TaskAnswerTabFragment.currentQuestion.getVideos().get(i).getVideo().contains(AppUtil.getVideoDir().getAbsolutePath())){
                    videoMedias[i].setPathDevice(TaskAnswerTabFragment.currentQuestion.getVideos().get(i).getVideo());
                }else {
                    videoMedias[i].setPathServer(TaskAnswerTabFragment.currentQuestion.getVideos().get(i).getVideo());
                }

                videoMedias[i].setPathServerId(TaskAnswerTabFragment.currentQuestion.getVideos().get(i).getId());


            }
        }
        if (TaskAnswerTabFragment.currentQuestion.getDocuments() != null) {
            // Same rule for documents, tested against AppUtil.getOtherDir().
            for (int i = 0; i < TaskAnswerTabFragment.currentQuestion.getDocuments().size(); i++) {
                if (TaskAnswerTabFragment.currentQuestion.getDocuments().get(i).getDocument().contains(AppUtil.getOtherDir().getAbsolutePath())){
                    documentMedias[i].setPathDevice(TaskAnswerTabFragment.currentQuestion.getDocuments().get(i).getDocument());
                }else {
                    documentMedias[i].setPathServer(TaskAnswerTabFragment.currentQuestion.getDocuments().get(i).getDocument());
                }
                documentMedias[i].setPathServerId(TaskAnswerTabFragment.currentQuestion.getDocuments().get(i).getId());
            }
        }

    }

    /**
     * All three add buttons share onClick, which tells them apart by view id.
     */
    @Override
    public void bindEvents() {
        binding.ivAddPhoto.setOnClickListener(this);
        binding.ivAddVideo.setOnClickListener(this);
        binding.ivAddDocument.setOnClickListener(this);
    }


    /**
     * The work is posted to the view's queue, so the adapters are built after the current layout
     * pass.
     */
    @Override
    public void initViews() {
        // The runnable receives this fragment itself; the photo button only supplies the message
        // queue.
        binding.ivAddPhoto.post(new MediaAdaptersSetupRunnable(this));

    }

    /**
     * Runs once captureFile holds the new file. mediaType, set in onClick before any dialog, picks
     * the row and storage type, and missingIndex names the slot to fill.
     */
    @Override
    public void onMediaReady() {
        // Each case sets its own value. Other shares the default branch, so any type other than
        // Image and Video is handled as a document.
        StorageType storageType = StorageType.TASK_QUESTION_PHOTO;
        switch (mediaType) {
            case Image:
                storageType = StorageType.TASK_QUESTION_PHOTO;
                // Offline, the slot is filled and its adapter notified at once. A local record
                // with a random UUID id and the capture path is appended to the question's list.
                // Its TaskQuestion is a new object carrying only the question id, not
                // currentQuestion itself.
                if (MyTaskDetailFragment.offline) {
                    photoMedias[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                    photoAdapter.notifyItemChanged(missingIndex);
                    TaskQuestionPhoto photo = new TaskQuestionPhoto();
                    photo.setId(UUID.randomUUID().toString());
                    photo.setEmployee(((MyTaskQuestionAnswerActivity) listener).employee);
                    photo.setPhoto(captureFile.getAbsolutePath());
                    TaskQuestion taskQuestion = new TaskQuestion();
                    taskQuestion.setId(TaskAnswerTabFragment.currentQuestion.getId());
                    photo.setTaskQuestion(taskQuestion);
                    TaskAnswerTabFragment.currentQuestion.getPhotos().add(photo);
                }
                break;
            case Video:
                storageType = StorageType.TASK_QUESTION_VIDEO;
                // Same offline handling as photos, on the video row and list.
                if (MyTaskDetailFragment.offline) {
                    videoMedias[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                    videoAdapter.notifyItemChanged(missingIndex);
                    TaskQuestionVideo video = new TaskQuestionVideo();
                    video.setId(UUID.randomUUID().toString());
                    video.setEmployee(((MyTaskQuestionAnswerActivity) listener).employee);
                    video.setVideo(captureFile.getAbsolutePath());
                    TaskQuestion taskQuestion = new TaskQuestion();
                    taskQuestion.setId(TaskAnswerTabFragment.currentQuestion.getId());
                    video.setTaskQuestion(taskQuestion);
                    TaskAnswerTabFragment.currentQuestion.getVideos().add(video);
                }
                break;
            case Other:
            default:
                storageType = StorageType.TASK_QUESTION_DOCUMENT;
                // Same offline handling, on the document row and list.
                if (MyTaskDetailFragment.offline) {

                    documentMedias[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                    documentAdapter.notifyItemChanged(missingIndex);
                    TaskQuestionDocument document = new TaskQuestionDocument();
                    document.setId(UUID.randomUUID().toString());
                    document.setEmployee(((MyTaskQuestionAnswerActivity) listener).employee);
                    document.setDocument(captureFile.getAbsolutePath());
                    TaskQuestion taskQuestion = new TaskQuestion();
                    taskQuestion.setId(TaskAnswerTabFragment.currentQuestion.getId());
                    document.setTaskQuestion(taskQuestion);
                    TaskAnswerTabFragment.currentQuestion.getDocuments().add(document);
                }
                break;
        }


        // Online: the file is uploaded now, offline it stays on the device
        if (Boolean.FALSE.equals(MyTaskDetailFragment.offline)) {
            // The upload takes the storage type chosen above and the question id; in this case the
            // slot stays empty until onUploadSuccess fills it.
            uploadFile(storageType, TaskAnswerTabFragment.currentQuestion.getId());
        }

    }





    /**
     * Returns without any dialog unless the question is editable, in Progress state and not valid
     * per ControlUtil.isTRUE (the same rule as adding). Deletion then needs delete authorization on
     * getAstq(), and the actual removal waits for the Yes/No dialog.
     */
    @Override
    public void onMediaListChanged(Integer pos, TaskAttachmentsMedia[] medias) {
        // Nothing is removed in this method; the dialog listener holds the fragment, the slot
        // array and the position that the removal needs.
        if (!(TaskAnswerTabFragment.isEditable && MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress
                && !ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.getValid()))) {
            return;
        }
        if (Authorizations.isDelete(((MyTaskQuestionAnswerActivity)listener).authorizations.getAstq())) {

                DeleteMediaDialogClickListener deleteMediaDialogClickListener = new DeleteMediaDialogClickListener(this, medias, pos);
                DialogUtil.showYesNoSelection(listener, R.drawable.ic_24dp_restore_from_trash, R.string.confirmation,
                        R.string.file_delete_dialog_message,
                        deleteMediaDialogClickListener);
        } else {
            DialogUtil.showWarning(listener,
                    R.string.message_not_authorized);
        }
    }

    /**
     * The list is chosen by the attachment type the server returns, while the slot is chosen by
     * this fragment's mediaType; any type other than Image or Video is added to documents. Unlike
     * the offline path, the record id is the storage id and its question is currentQuestion
     * itself.
     */
    @Override
    public void onUploadSuccess(AttachmentStorage storage) {

        if (storage.getTaskAttachmentType() == TaskAttachmentType.Image) {
            TaskQuestionPhoto photo = new TaskQuestionPhoto();
            photo.setId(storage.getId());
            photo.setEmployee(((MyTaskQuestionAnswerActivity) listener).employee);
            photo.setPhoto(storage.getLink());
            photo.setTaskQuestion(TaskAnswerTabFragment.currentQuestion);
            // A null list is replaced before the add, as restoreState does.
            if (TaskAnswerTabFragment.currentQuestion.getPhotos() == null) {
                TaskAnswerTabFragment.currentQuestion.setPhotos(new ArrayList<TaskQuestionPhoto>());
            }
            TaskAnswerTabFragment.currentQuestion.getPhotos().add(photo);
        } else if (storage.getTaskAttachmentType() == TaskAttachmentType.Video) {
            TaskQuestionVideo video = new TaskQuestionVideo();
            video.setId(storage.getId());
            video.setEmployee(((MyTaskQuestionAnswerActivity) listener).employee);
            video.setVideo(storage.getLink());
            video.setTaskQuestion(TaskAnswerTabFragment.currentQuestion);
            if (TaskAnswerTabFragment.currentQuestion.getVideos() == null) {
                TaskAnswerTabFragment.currentQuestion.setVideos(new ArrayList<TaskQuestionVideo>());
            }
            TaskAnswerTabFragment.currentQuestion.getVideos().add(video);
        } else {
            TaskQuestionDocument document = new TaskQuestionDocument();
            document.setId(storage.getId());
            document.setEmployee(((MyTaskQuestionAnswerActivity) listener).employee);
            document.setDocument(storage.getLink());
            document.setTaskQuestion(TaskAnswerTabFragment.currentQuestion);
            if (TaskAnswerTabFragment.currentQuestion.getDocuments() == null) {
                TaskAnswerTabFragment.currentQuestion.setDocuments(new ArrayList<TaskQuestionDocument>());
            }
            TaskAnswerTabFragment.currentQuestion.getDocuments().add(document);

        }

        // The slot keeps both the local capture path and the server link, and the row then scrolls
        // to it so the new file is in view.
        switch (mediaType) {
            case Image:
                photoMedias[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                photoMedias[missingIndex].setPathServer(storage.getLink());
                photoAdapter.notifyItemChanged(missingIndex);
                binding.rvAddPhoto.smoothScrollToPosition(missingIndex);
                break;
            case Video:
                videoMedias[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                videoMedias[missingIndex].setPathServer(storage.getLink());
                videoAdapter.notifyItemChanged(missingIndex);
                binding.rvAddVideo.smoothScrollToPosition(missingIndex);
                break;
            case Other:
                documentMedias[missingIndex].setPathDevice(captureFile.getAbsolutePath());
                documentMedias[missingIndex].setPathServer(storage.getLink());
                documentAdapter.notifyItemChanged(missingIndex);
                binding.rvAddDocument.smoothScrollToPosition(missingIndex);
                break;
            default:
        }

    }

    /**
     * Clears the slot at pos, sorts the whole array and removes the list entry whose id equals
     * attachmentId. The sort uses the natural ordering of TaskAttachmentsMedia, so the emptied
     * slot can move. After the sort, medias[pos] is read only for its media type, which every slot
     * in one array shares. attachmentId must be non-null because equals is called on it.
     */
    public final void removeAttachment(TaskAttachmentsMedia[] medias, final Integer pos, String attachmentId) {

        medias[pos].setPathDevice(null);
        medias[pos].setPathServer(null);
        medias[pos].setPathServerId(null);

        // The sort reorders the same array object that the adapter and this fragment share, so no
        // field has to be reassigned.
        Arrays.sort(medias);

        switch (medias[pos].getAttachmentMediaType()){
            case Image:
                // The adapter is refreshed because slot positions may have shifted after the sort.
                photoAdapter.notifyDataSetChanged();
                // Only the first entry with a matching id is removed; the break right after remove
                // ends the for-each before its iterator is used again.
                for (TaskQuestionPhoto taskQuestionPhoto : TaskAnswerTabFragment.currentQuestion.getPhotos()) {
                    if (attachmentId.equals(taskQuestionPhoto.getId())) {
                        TaskAnswerTabFragment.currentQuestion.getPhotos().remove(taskQuestionPhoto);
                        break;
                    }
                }
                break;
            case Video:
                videoAdapter.notifyDataSetChanged();
                for (TaskQuestionVideo taskQuestionVideo : TaskAnswerTabFragment.currentQuestion.getVideos()) {
                    if (attachmentId.equals(taskQuestionVideo.getId())) {
                        TaskAnswerTabFragment.currentQuestion.getVideos().remove(taskQuestionVideo);
                        break;
                    }
                }
                break;
            case Other:
                documentAdapter.notifyDataSetChanged();
                for (TaskQuestionDocument taskQuestionDocument : TaskAnswerTabFragment.currentQuestion.getDocuments()) {
                    if (attachmentId.equals(taskQuestionDocument.getId())) {
                        TaskAnswerTabFragment.currentQuestion.getDocuments().remove(taskQuestionDocument);
                        break;
                    }
                }
                break;
            default:

        }

        // The snackbar appears even when no list entry matched attachmentId.
        DialogUtil.showSnackBar(listener, binding.cltCoordinator, R.string.file_deleted);


    }

    /**
     * The outer test negates "not editable, or not in Progress, or valid". It passes only for an
     * editable task in Progress whose question is not valid, and it fails with no message.
     * AppUtils.allowAction() also stops the click silently. Only missing add authorization shows a
     * warning.
     */
    @Override
    public void onClick(View v) {
        if (!(!TaskAnswerTabFragment.isEditable || MyTaskDetailFragment.myTaskData.getLastState() != TaskStateType.Progress || ControlUtil.isTRUE(
                TaskAnswerTabFragment.currentQuestion.getValid()))) {
            if (AppUtils.allowAction()) {
                if (Authorizations.isAdd(((MyTaskQuestionAnswerActivity) listener).authorizations.getAstq())) {
                    switch (v.getId()) {
                        case R.id.iv_add_photo:
                            // canAddMedia gets the row's slot array. mediaType is set before the
                            // dialog or capture so that onMediaReady and onUploadSuccess later
                            // fill the right row.
                            if (canAddMedia(photoMedias)) {
                                mediaType = AttachmentMediaType.Image;

                                // With AppConstants.licenceValid the user chooses between
                                // capturing and picking; otherwise the camera opens directly.
                                if (AppConstants.licenceValid) {
                                    PrimaryActionClickListener primaryActionClickListener = new PrimaryActionClickListener(this);
                                    PickImageClickListener pickImageClickListener = new PickImageClickListener(this);
                                    DialogUtil.showSelectionAttachmentDialog(listener, R.drawable.ic_24dp_party_mode,
                                            getString(R.string.take_photo), R.drawable.ic_attachment_photo,
                                            primaryActionClickListener,
                                            pickImageClickListener);
                                } else {
                                    capturePicture();
                                }
                            }
                            break;
                        case R.id.iv_add_video:
                            if (canAddMedia(videoMedias)) {
                                mediaType = AttachmentMediaType.Video;

                                // Same choice for video: capture or pick when licensed, direct
                                // recording otherwise.
                                if (AppConstants.licenceValid) {
                                    SecondaryActionClickListener secondaryActionClickListener = new SecondaryActionClickListener(this);
                                    PickVideoClickListener pickVideoClickListener = new PickVideoClickListener(this);
                                    DialogUtil.showSelectionAttachmentDialog(listener, R.drawable.ic_24dp_video_filled, getString(R.string.take_video), R.drawable.ic_attachment_photo,
                                            secondaryActionClickListener, pickVideoClickListener);
                                } else {
                                    captureVideo();
                                }
                            }
                            break;
                        case R.id.iv_add_document:
                            if (canAddMedia(documentMedias)) {
                                mediaType = AttachmentMediaType.Other;
                                // Documents always go through the picker, with a MIME filter that
                                // accepts every type.
                                pickFromGallery("*/*");
                            }
                            break;
                        default:
                    }
                } else {
                    DialogUtil.showWarning(listener, R.string.message_not_authorized);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class receives every result first; this override only adds the two request
        // codes below.
        super.onActivityResult(requestCode, resultCode, data);
        // 1003: recorded video, 9000: picked file
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                processVideo();
            }
        } else {
            // A picked file needs RESULT_OK and a non-null Uri. That Uri becomes captureUri before
            // onMediaSaved is called.
            if (requestCode == 9000 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                captureUri = data.getData();
                onMediaSaved();
            }
        }


    }
}
