/*
 * Holds one chat message with its author, text, creation time and per-recipient statuses;
 * instances sort by creation time, oldest first.
 */
package com.bravofen.taskware.data.res.chat;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Chat 
implements Serializable, Comparable<Chat> {

    private String id;
    private Date createdDateTime;
    private Employee employee;
    private String text;
    /**
     * Holds entries of the same ChatGroupMessageStatus type that ChatGroupMessage uses for its
     * status list.
     */
    private List<ChatGroupMessageStatus> messageStatuses;

    @Override
    public int compareTo(final Chat o) {
        return Long.compare(this.getCreatedDateTime().getTime(), o.getCreatedDateTime().getTime());
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public Employee getEmployee() {
        return employee;
    }

    public String getId() {
        return id;
    }

    public List<ChatGroupMessageStatus> getMessageStatuses() {
        return messageStatuses;
    }

    public String getText() {
        return text;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageStatuses(List<ChatGroupMessageStatus> messageStatuses) {
        this.messageStatuses = messageStatuses;
    }

    public void setText(String text) {
        this.text = text;
    }
}
