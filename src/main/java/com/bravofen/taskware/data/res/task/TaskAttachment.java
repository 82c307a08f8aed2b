package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.enums.TaskAttachmentType;
import java.io.Serializable;

/**
 * A file attached to a task.
 */
public class TaskAttachment implements Serializable {

    private String id;
    private String link;
    private TaskAttachmentType type;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public TaskAttachmentType getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(TaskAttachmentType type) {
        this.type = type;
    }
}
