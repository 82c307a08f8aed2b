package app.mytask.answer;

import app.util.StringHelper;
import android.content.DialogInterface;

import app.mytask.detail.ui.MyTaskDetailFragment;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import app.util.StringHelper;

import java.io.File;

/**
 * On confirmation, removes the attachment at position. The local file is deleted first. Offline,
 * removal happens on the fragment. Online, it goes through the storage API, and
 * AttachmentUploadCallback handles the result.
 */
final class DeleteMediaDialogClickListener implements DialogInterface.OnClickListener {

    DeleteMediaDialogClickListener(final AnswerMediaFragment fragment,
                                   final TaskAttachmentsMedia[] attachments, final Integer position) {

        this.fragment = fragment;
        this.attachments = attachments;
        this.position = position;
    }

    private final AnswerMediaFragment fragment;
    private final TaskAttachmentsMedia[] attachments;

    private final Integer position;

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // drop the local copy of the file, if there is one
        if (this.attachments[this.position].getPathDevice() != null) {
            final File file = new File(this.attachments[this.position].getPathDevice());
            if (file.exists()) {

                // The result of delete() is ignored. A file that cannot be deleted stays on disk
                // while removal carries on.
                file.delete();
            }
        }
        StorageType storageType;
        String fileName;
        // position indexes both the attachments array and the question's photo, video or document
        // list, so the two must share one order. Any type other than Image or Video is treated as
        // a document.
        switch (this.attachments[this.position].getAttachmentMediaType()) {
            case Image:
                storageType = StorageType.TASK_QUESTION_PHOTO;
                fileName = TaskAnswerTabFragment.currentQuestion.getPhotos().get(this.position).getId();
                break;
            case Video:
                storageType = StorageType.TASK_QUESTION_VIDEO;
                fileName = TaskAnswerTabFragment.currentQuestion.getVideos().get(this.position).getId();
                break;
            default:
                storageType = StorageType.TASK_QUESTION_DOCUMENT;
                fileName = TaskAnswerTabFragment.currentQuestion.getDocuments().get(this.position).getId();
                break;
        }

        if (MyTaskDetailFragment.offline) {
            this.fragment.removeAttachment(this.attachments, this.position, fileName);
        } else {
            final AttachmentUploadCallback uploadAttachmentCallback =
                    new AttachmentUploadCallback(
                            this.fragment, this.attachments, this.position, fileName);
            // The call passes the server path as the link, the question item's id as the model
            // id, and the storage type chosen above.
            StringHelper.createApi(this.fragment.listener, "https://task-server.example/")
                    .deleteFile(
                            this.attachments[this.position].getPathServer(),
                            fileName,
                            storageType,
                            uploadAttachmentCallback);
        }
    }
}
