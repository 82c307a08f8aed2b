package com.bravofen.taskware.data.req;

import java.io.Serializable;

/**
 * A device's FCM token, stored under tokenFCM.
 */
public class TokenFCMDTO implements Serializable {

    private String deviceSn;
    private String token;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getToken() {
        return token;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
