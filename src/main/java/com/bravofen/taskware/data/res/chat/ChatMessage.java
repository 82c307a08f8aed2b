/*
 * Holds one direct message between two employees, with its sender and receiver, content, timestamp
 * and a seen flag; ChatSession keeps a list of these.
 */
package com.bravofen.taskware.data.res.chat;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.Date;

public class ChatMessage 
implements Serializable {

    private String id;
    private Date timestamp;
    private Employee sender;
    private Employee receiver;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null, as in if
     * (getSeen()), throws NullPointerException, so compare against Boolean.TRUE instead.
     */
    private Boolean seen;
    private String content;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public Employee getReceiver() {
        return receiver;
    }

    public Boolean getSeen() {
        return seen;
    }

    public Employee getSender() {
        return sender;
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

    public void setReceiver(Employee receiver) {
        this.receiver = receiver;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public void setSender(Employee sender) {
        this.sender = sender;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
