package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * An event type of incidents and tasks (filterEventTypes).
 */
public class EventType implements Serializable {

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
