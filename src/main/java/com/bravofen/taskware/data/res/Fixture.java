package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * A fixture a task refers to.
 */
public class Fixture implements Serializable {

    private String id;
    private String name;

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
