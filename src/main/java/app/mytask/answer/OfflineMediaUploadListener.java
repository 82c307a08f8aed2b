/*
 * Firebase Storage upload progress listener for one offline media entry. On each progress event
 * that carries a resumable upload session URI, it stores that URI on the entry and rewrites the
 * whole offline media record as JSON in SettingsPrefs. The record's id is the key, so each save
 * replaces the previous one.
 */
package app.mytask.answer;

import android.net.Uri;

import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;
import com.bravofen.taskware.data.res.task.TaskQuestion;

import app.auth.SettingsPrefs;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;

public final class OfflineMediaUploadListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final OfflineMediaData mediaData;
    public final OfflineMedia media;

    public OfflineMediaUploadListener(OfflineMedia offlineMedia, OfflineMediaData offlineMediaData) {
        this.media = offlineMedia;
        this.mediaData = offlineMediaData;
    }

    @Override
    public final void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
        OfflineMedia offlineMedia = this.media;
        OfflineMediaData offlineMediaData = this.mediaData;
        TaskQuestion currentQuestion = TaskAnswerTabFragment.currentQuestion;
        Uri uploadSessionUri = taskSnapshot.getUploadSessionUri();
        String stringBuilder = "****** taskSnapshot addOnProgressListener UploadSessionUri: " + uploadSessionUri;
        // The snapshot can lack a session URI, for example before Storage has opened the session;
        // in that case nothing is changed or saved.
        if (uploadSessionUri != null) {
            offlineMedia.setFirestoreUploadSessionUri(uploadSessionUri.toString());
            // The entry must already be in the record's list: indexOf finds it by equals, and a
            // result of -1 would make set throw IndexOutOfBoundsException.
            offlineMediaData.getOfflineMedia().set(offlineMediaData.getOfflineMedia().indexOf(offlineMedia), offlineMedia);
            // The whole record is written again on each progress callback that has a URI, so the
            // stored JSON holds the latest session URI of every entry.
            SettingsPrefs.putString(offlineMediaData.getId(), new Gson().toJson(offlineMediaData));
        }
    }
}
