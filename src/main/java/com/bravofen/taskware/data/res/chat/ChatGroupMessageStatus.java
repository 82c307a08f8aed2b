package com.bravofen.taskware.data.res.chat;

import com.bravofen.taskware.data.res.Employee;
import java.io.Serializable;
import java.util.Date;

/**
 * Whether (and when) one attendee of a group saw a message.
 */
public class ChatGroupMessageStatus implements Serializable {

    private String id;
    private Employee attendee;
    private Date timestamp;
    private boolean seen;

    public String getId() {
        return id;
    }

    public Employee getAttendee() {
        return attendee;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAttendee(Employee attendee) {
        this.attendee = attendee;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
