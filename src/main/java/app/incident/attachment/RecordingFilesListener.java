/*
 * Receives the thumbnail task's output for the attachments fragment. It hides the loading view
 * and, when files came back, makes the first one the current file and uploads it.
 */
package app.incident.attachment;

import app.photo.thumb.ThumbnailTask;

import java.io.File;

public final class RecordingFilesListener implements ThumbnailTask.ResultListener {
    public final CreateIncidentAttachmentsFragment incident;

    public RecordingFilesListener(CreateIncidentAttachmentsFragment p) {
        this.incident = p ;
    }

    @Override
    public final void onResult(File[] i) {
        CreateIncidentAttachmentsFragment p = this.incident;
        p.listener.hideLoading();
        if (i != null) {
            CreateIncidentAttachmentsFragment.currentFile = i[0];
            p.uploadFile();
        }
    }
}
