/*
 * Describes a group chat with its name and image, its members, its full message list, and a
 * summary made of the latest message and an unseen count.
 */
package com.bravofen.taskware.data.res.chat;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.List;

public class ChatGroup 
implements Serializable {

    private String id;
    private String name;
    private String imageURL;
    /**
     * Stored apart from chatGroupMessages, and no code here derives it from that list, so whoever
     * sets the messages must also set this to match.
     */
    private ChatGroupMessage lastChatGroupMessage;
    /**
     * A primitive int, so it reads 0 until set; like lastChatGroupMessage, it is not recomputed
     * from the messages.
     */
    private int unseenMessageCount;
    private List<Employee> employees;
    /**
     * Both lists are stored and returned as given, with no copy, so changes made through a getter
     * show up here.
     */
    private List<ChatGroupMessage> chatGroupMessages;

    public List<ChatGroupMessage> getChatGroupMessages() {
        return chatGroupMessages;
    }

    public List<Employee> getEmployees() {
        return employees;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public ChatGroupMessage getLastChatGroupMessage() {
        return lastChatGroupMessage;
    }

    public String getName() {
        return name;
    }

    public int getUnseenMessageCount() {
        return unseenMessageCount;
    }

    public void setChatGroupMessages(List<ChatGroupMessage> chatGroupMessages) {
        this.chatGroupMessages = chatGroupMessages;
    }

    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setLastChatGroupMessage(ChatGroupMessage lastChatGroupMessage) {
        this.lastChatGroupMessage = lastChatGroupMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnseenMessageCount(int unseenMessageCount) {
        this.unseenMessageCount = unseenMessageCount;
    }
}
