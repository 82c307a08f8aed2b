package com.bravofen.taskware.data.req;

import java.io.Serializable;

/**
 * A branch whose user information approval the employee gave.
 */
public class BranchUserInformationApproveDTO implements Serializable {

    private String id;
    private String name;
    private boolean userInformationApproved;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isUserInformationApproved() {
        return userInformationApproved;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserInformationApproved(boolean userInformationApproved) {
        this.userInformationApproved = userInformationApproved;
    }
}
