/*
 * Carries content addressed to a chat group, with the group and the content both held as plain
 * Strings that are null until set and stored without checks.
 */
package com.bravofen.taskware.data.req.chat;

import java.io.Serializable;

public class ChatGroupDTO implements Serializable {
    private String chatGroup;
    private String content;

    public String getChatGroup() {
        return this.chatGroup;
    }

    public String getContent() {
        return this.content;
    }

    public void setChatGroup(String chatGroup) {
        this.chatGroup = chatGroup;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
