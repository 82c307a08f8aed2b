/*
 * Login request body with username, password, an optional verification code, and two preset
 * values: module 2 and from "mobile". Public fields and accessors expose the same state.
 */
package com.bravofen.taskware.data.req;

import java.io.Serializable;

public class LoginDTO implements Serializable {

    public int module = 2;

    public String password;

    public String username;

    public String from = "mobile";

    /**
     * A boxed Integer, so it can be null when no code is sent; as a number, a code such as 0123 is
     * held as 123.
     */
    public Integer verificationCode;


    public String getFrom() {
        return from;
    }

    public int getModule() {
        return module;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public Integer getVerificationCode() {
        return verificationCode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerificationCode(Integer verificationCode) {
        this.verificationCode = verificationCode;
    }
}
