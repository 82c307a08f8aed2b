package com.bravofen.taskware.data.res.chat;

import java.io.Serializable;
import java.util.List;

/**
 * The chat sessions handed to the new chat screen.
 */
public class ChatSessionGroup implements Serializable {

    private List<ChatSession> chatSessionList;

    public List<ChatSession> getChatSessionList() {
        return chatSessionList;
    }

    public void setChatSessionList(List<ChatSession> chatSessionList) {
        this.chatSessionList = chatSessionList;
    }
}
