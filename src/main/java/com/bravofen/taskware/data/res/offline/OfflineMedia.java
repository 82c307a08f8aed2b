/*
 * Describes one media file held for a later upload: where it sits on the device, the remote paths
 * it maps to, an upload session URI, its own id and its attachment type. Every setter stores its
 * value without checks, so any path may be null until some caller fills it. OfflineMediaData holds
 * lists of these.
 */
package com.bravofen.taskware.data.res.offline;

import com.bravofen.taskware.data.enums.TaskAttachmentType;

import java.io.Serializable;

public class OfflineMedia implements Serializable {

    /**
     * Path on the device's own file system, kept apart from the remote server and
     * storage-reference paths below.
     */
    private String deviceLocalFilePath;
    private String firestoreServerPath;
    private String firestoreStorageReferencePath;
    /**
     * Held as a String, so callers parse it into a URI themselves; it starts null like the other
     * paths.
     */
    private String firestoreUploadSessionUri;
    private String id;
    private TaskAttachmentType mediaType;

    public String getDeviceLocalFilePath() {
        return deviceLocalFilePath;
    }

    public String getFirestoreServerPath() {
        return firestoreServerPath;
    }

    public String getFirestoreStorageReferencePath() {
        return firestoreStorageReferencePath;
    }

    public String getFirestoreUploadSessionUri() {
        return firestoreUploadSessionUri;
    }

    public String getId() {
        return id;
    }

    public TaskAttachmentType getMediaType() {
        return mediaType;
    }

    public void setDeviceLocalFilePath(String deviceLocalFilePath) {
        this.deviceLocalFilePath = deviceLocalFilePath;
    }

    public void setFirestoreServerPath(String firestoreServerPath) {
        this.firestoreServerPath = firestoreServerPath;
    }

    public void setFirestoreStorageReferencePath(String firestoreStorageReferencePath) {
        this.firestoreStorageReferencePath = firestoreStorageReferencePath;
    }

    public void setFirestoreUploadSessionUri(String firestoreUploadSessionUri) {
        this.firestoreUploadSessionUri = firestoreUploadSessionUri;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaType(TaskAttachmentType mediaType) {
        this.mediaType = mediaType;
    }

}
