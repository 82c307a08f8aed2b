package com.bravofen.taskware.data.enums;

import java.io.Serializable;

/**
 * Taskte eklenen medyalar
 * fotoğraf, video, ses yada diğer
 */
public enum AttachmentMediaType implements Serializable {
    /**
     * fotoğraf
     */
    Image,
    /**
     * video
     */
    Video,
    /**
     * ses
     */
    Sound,

    /**
     * Catch-all for media that is not an image, video or sound.
     */
    Other
}
