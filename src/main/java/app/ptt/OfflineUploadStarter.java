/*
 * Second stage of an offline media upload: once the file is in storage, the stored reference is
 * asked for its download URL. The media, media data and reply listener this object was built with
 * are passed unchanged to a new OfflineMediaUploadListener. Only a success listener is attached to
 * the URL request, so a failed request produces no callback from this chain.
 */
package app.ptt;

import android.net.Uri;

import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;

import app.task.model.TaskQuestionReply;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

/**
 * Runs after an offline media upload succeeds. It requests the download URL and hands it to
 * OfflineMediaUploadListener on the main thread.
 */
public final class OfflineUploadStarter implements OnSuccessListener<UploadTask.TaskSnapshot> {
    /**
     * Storage location of the uploaded file; the download URL is requested from this reference,
     * not taken from the upload snapshot.
     */
    public final StorageReference task;
    public final OfflineMedia media;
    public final OfflineMediaData mediaData;
    public final TaskQuestionReply listener;

    public OfflineUploadStarter(StorageReference task, OfflineMedia media, OfflineMediaData mediaData, TaskQuestionReply listener) {
        this.task = task;
        this.media = media;
        this.mediaData = mediaData;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(UploadTask.TaskSnapshot uploadSnapshot) {
        StorageReference task = this.task;
        OfflineMedia media = this.media;
        OfflineMediaData mediaData = this.mediaData;
        TaskQuestionReply listener = this.listener;


        // The listener is attached with an explicit executor.
        Task<Uri> urlTask = task.getDownloadUrl();
        OfflineMediaUploadListener listen = new OfflineMediaUploadListener(media, mediaData, listener);
        // Running on the main thread means the AppUtil path and attachment updates in
        // OfflineMediaUploadListener happen there too.
        urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listen);

    }
}
