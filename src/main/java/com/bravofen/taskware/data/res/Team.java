package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * A team of employees (filterTeams). id and name are read directly by some callers.
 */
public class Team implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
