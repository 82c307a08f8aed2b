package com.bravofen.taskware.data.res.chat.firestore;

import java.io.Serializable;

/**
 * The sender or receiver of a chat message as Firestore stores it.
 */
public class FirebaseEmployee implements Serializable {

    private String id;
    private String firstName;
    private String lastName;
    private String image;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImage() {
        return image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
