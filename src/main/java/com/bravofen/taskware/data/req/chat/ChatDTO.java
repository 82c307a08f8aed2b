package com.bravofen.taskware.data.req.chat;

import java.io.Serializable;

/**
 * A one-to-one chat message to send.
 */
public class ChatDTO implements Serializable {

    private String content;
    private String receiver;

    public String getContent() {
        return content;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
