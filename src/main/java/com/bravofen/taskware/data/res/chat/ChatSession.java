/*
 * Describes one conversation, held either as a list of ChatMessage between an owner and an
 * attendee or as a ChatGroup. It also records the last update time and an unseen count.
 */
package com.bravofen.taskware.data.res.chat;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ChatSession 
implements Serializable {

    private String id;
    private Employee owner;
    private Employee attendee;
    private List<ChatMessage> chatMessages;
    private ChatGroup chatGroup;
    private Date updatedDateTime;
    /**
     * A primitive int, so it reads 0 until set; it is stored as given and not counted from
     * chatMessages.
     */
    private int unseenMessageCount;
    /**
     * The getter isGroupChat and the setter setGroupChat pair as the bean property groupChat, and
     * the setter assigns without this. because its parameter name differs. Nothing ties this flag
     * to whether chatGroup or attendee is set, so callers keep them consistent.
     */
    private boolean isGroupChat;

    public Employee getAttendee() {
        return attendee;
    }

    public ChatGroup getChatGroup() {
        return chatGroup;
    }

    public List<ChatMessage> getChatMessages() {
        return chatMessages;
    }

    public String getId() {
        return id;
    }

    public Employee getOwner() {
        return owner;
    }

    public int getUnseenMessageCount() {
        return unseenMessageCount;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public void setAttendee(Employee attendee) {
        this.attendee = attendee;
    }

    public void setChatGroup(ChatGroup chatGroup) {
        this.chatGroup = chatGroup;
    }

    public void setChatMessages(List<ChatMessage> chatMessages) {
        this.chatMessages = chatMessages;
    }

    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwner(Employee owner) {
        this.owner = owner;
    }

    public void setUnseenMessageCount(int unseenMessageCount) {
        this.unseenMessageCount = unseenMessageCount;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }
}
