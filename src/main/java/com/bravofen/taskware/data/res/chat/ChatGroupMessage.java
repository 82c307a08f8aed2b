/*
 * Holds one group-chat message with its content, sender, timestamp and per-recipient statuses;
 * ChatGroup keeps these in its message list and as its latest message.
 */
package com.bravofen.taskware.data.res.chat;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ChatGroupMessage 
implements Serializable {

    private String id;
    private Date timestamp;
    private String content;
    private Employee sender;
    /**
     * Stored as given, so it stays null until set, and nothing here checks that it has one entry
     * per group member.
     */
    private List<ChatGroupMessageStatus> statusList;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public Employee getSender() {
        return sender;
    }

    public List<ChatGroupMessageStatus> getStatusList() {
        return statusList;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSender(Employee sender) {
        this.sender = sender;
    }

    public void setStatusList(List<ChatGroupMessageStatus> statusList) {
        this.statusList = statusList;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
