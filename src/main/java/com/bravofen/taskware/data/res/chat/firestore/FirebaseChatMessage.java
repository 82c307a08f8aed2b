/*
 * Carries a direct chat message using Firebase types, so it can be stored and read through the
 * Firebase SDK alongside the Date-based chat classes.
 */
package com.bravofen.taskware.data.res.chat.firestore;

import com.google.firebase.Timestamp;

import java.io.Serializable;

/**
 * Mirrors the ChatMessage fields but uses FirebaseEmployee and Timestamp, and has no seen flag.
 */
public class FirebaseChatMessage 
implements Serializable {

    private String id;
    /**
     * A Firebase Timestamp keeps seconds and nanoseconds, and toDate() yields the java.util.Date
     * that ChatMessage stores, at millisecond precision.
     */
    private Timestamp timestamp;
    /**
     * Sender and receiver are stored as given, and nothing checks that they are set or differ.
     */
    private FirebaseEmployee sender;
    private FirebaseEmployee receiver;
    private String content;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public FirebaseEmployee getReceiver() {
        return receiver;
    }

    public FirebaseEmployee getSender() {
        return sender;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceiver(FirebaseEmployee receiver) {
        this.receiver = receiver;
    }

    public void setSender(FirebaseEmployee sender) {
        this.sender = sender;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
