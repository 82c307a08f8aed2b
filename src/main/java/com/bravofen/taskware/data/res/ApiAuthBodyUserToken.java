package com.bravofen.taskware.data.res;

/**
 * Groups four token strings. Unlike its sibling classes, it is not Serializable.
 */
public class ApiAuthBodyUserToken {

    public String ac;
    public String cw;
    public String gw;
    public String tw;

}
