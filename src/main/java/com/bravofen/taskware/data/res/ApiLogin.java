package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.enums.AccountType;
import com.bravofen.taskware.data.enums.LoginState;
import java.io.Serializable;

/**
 * The answer of loginDevice and refresh. tokenDevice is base64 of a JSON ApiConfig.
 */
public class ApiLogin implements Serializable {

    private LoginState state;
    private AccountType type;
    private String token;
    private String refresh;
    private String tokenDevice;
    private String firstName;

    public LoginState getState() {
        return state;
    }

    public AccountType getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setState(LoginState state) {
        this.state = state;
    }

    public void setType(AccountType type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
