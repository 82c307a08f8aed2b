/*
 * Holds the user part of an authentication response: user info, a refresh string and a token
 * group.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class ApiAuthBodyUser implements Serializable {

    public ApiAuthBodyUserInfo info;
    public String refresh;
    public ApiAuthBodyUserToken tokens;

}
