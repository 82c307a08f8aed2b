package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.enums.DeviceLoginResult;
import java.io.Serializable;

/**
 * The answer of deviceLogin (PIN login).
 */
public class FirebaseAuthentication implements Serializable {

    private DeviceLoginResult state;
    private String token;
    private String refresh;

    public DeviceLoginResult getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getRefresh() {
        return refresh;
    }

    public void setState(DeviceLoginResult state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }
}
