/*
 * Holds a user's first name, last name and organization name as public strings.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class ApiAuthBodyUserInfo implements Serializable {

    public String firstName;
    public String lastName;
    public String organizationName;

}
