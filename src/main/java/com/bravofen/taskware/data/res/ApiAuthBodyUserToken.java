/*
 * Serializable holder whose public string fields stay null until they are assigned.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * Groups four token strings.
 */
public class ApiAuthBodyUserToken implements Serializable {

    public String ac;
    public String cw;
    public String gw;
    public String tw;

}
