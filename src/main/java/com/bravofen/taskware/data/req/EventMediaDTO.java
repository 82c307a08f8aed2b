/*
 * Describes one media attachment of an event report: a local storage path, its media type, and
 * download addresses for the file and its thumbnail. EventReportDTO holds a list of these. Fields
 * are private, all start null, and each has a plain getter and setter with no checks.
 */
package com.bravofen.taskware.data.req;

import com.bravofen.taskware.data.enums.AttachmentMediaType;

import java.io.Serializable;

public class EventMediaDTO implements Serializable {

    /**
     * 本地存储路径
     */
    private String storageURL;

    /**
     * 多媒体类型
     */
    private AttachmentMediaType attachmentMediaType;

    /**
     * 多媒体 下载地址
     */
    private String downloadURL;

    /**
     * 多媒体缩略图下载地址
     */
    private String downloadThumbnailURL;

    /**
     * Returns null when no type was set, so callers choosing behaviour by type must handle that
     * case.
     */
    public AttachmentMediaType getAttachmentMediaType() {
        return attachmentMediaType;
    }

    public String getDownloadThumbnailURL() {
        return downloadThumbnailURL;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getStorageURL() {
        return storageURL;
    }

    public void setAttachmentMediaType(AttachmentMediaType attachmentMediaType) {
        this.attachmentMediaType = attachmentMediaType;
    }

    public void setDownloadThumbnailURL(String downloadThumbnailURL) {
        this.downloadThumbnailURL = downloadThumbnailURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setStorageURL(String storageURL) {
        this.storageURL = storageURL;
    }
}
