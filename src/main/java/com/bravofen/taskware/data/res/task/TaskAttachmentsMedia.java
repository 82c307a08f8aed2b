/*
 * Holds one media attachment of a task: its media kind, a path on the device, and a server path
 * with its id, all behind plain getters and setters. Instances can be serialized inside the media
 * arrays of TaskData, and they implement Comparable, so an array or list of them sorts by server
 * path.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.enums.AttachmentMediaType;

import java.io.Serializable;

public class TaskAttachmentsMedia implements Serializable, Comparable<TaskAttachmentsMedia> {
    private AttachmentMediaType attachmentMediaType;
    private String pathDevice;
    private String pathServer;
    private String pathServerId;


    // Case-insensitive by server path; entries without a server path sort last.
    @Override
    public int compareTo(TaskAttachmentsMedia o) {
        // Example: 'B.jpg' against 'a.png' compares 'b.jpg' with 'a.png' and returns a positive
        // number, so a.png comes first. Two null paths return 0. The argument o itself must be
        // non-null, or reading o.pathServer throws NullPointerException.
        if (this.pathServer == null && o.pathServer == null)
            return 0;
        else if (this.pathServer == null)
            return 1;
        else if (o.pathServer == null)
            return -1;
        else
            return this.pathServer.toLowerCase().compareTo(o.pathServer.toLowerCase());
    }

    public AttachmentMediaType getAttachmentMediaType() {
        return attachmentMediaType;
    }

    public String getPathDevice() {
        return pathDevice;
    }

    public String getPathServer() {
        return pathServer;
    }

    public String getPathServerId() {
        return pathServerId;
    }

    public void setAttachmentMediaType(AttachmentMediaType attachmentMediaType) {
        this.attachmentMediaType = attachmentMediaType;
    }

    public void setPathDevice(String pathDevice) {
        this.pathDevice = pathDevice;
    }

    public void setPathServer(String pathServer) {
        this.pathServer = pathServer;
    }

    public void setPathServerId(String pathServerId) {
        this.pathServerId = pathServerId;
    }

}
