package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * The Firebase credentials carried (base64 JSON) in ApiLogin.tokenDevice.
 */
public class ApiConfig implements Serializable {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
