package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.enums.TaskAttachmentType;
import java.io.Serializable;

/**
 * The answer of the storage upload: the stored file's id, its link and its attachment type.
 */
public class AttachmentStorage implements Serializable {

    private String id;
    private String link;
    private TaskAttachmentType taskAttachmentType;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public TaskAttachmentType getTaskAttachmentType() {
        return taskAttachmentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTaskAttachmentType(TaskAttachmentType taskAttachmentType) {
        this.taskAttachmentType = taskAttachmentType;
    }
}
