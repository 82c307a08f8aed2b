/*
 * Request body that pairs a refresh token with an access source, which the constructor presets to
 * "phone".
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class ApiAuthRefreshTokenRequest implements Serializable {

    public String RefreshToken;
    public String AccessSource;

    public ApiAuthRefreshTokenRequest() {
        AccessSource = "phone";
    }

}
