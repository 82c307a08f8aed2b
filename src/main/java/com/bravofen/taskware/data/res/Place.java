/*
 * A named place with an id and a list of task strings; places sort by name and then by id,
 * ignoring case.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;
import java.util.List;

public class Place implements Serializable, Comparable<Place> {

    public String id;
    public String name;
    private List<String> placeTasks;

    @Override
    public int compareTo(Place other) {
        // A tie on the lower-cased name falls to the id. For example, "Gate" with id "b" sorts
        // after "gate" with id "A"; name and id must both be non-null.
        final int result = name.toLowerCase().compareTo(other.name.toLowerCase());

        if (result == 0) {
            return id.toLowerCase().compareTo(other.id.toLowerCase());
        }

        return result;
    }

    public String getId() {
        return id;
    }


    public String getName() {
        return name;
    }

    public List<String> getPlaceTasks() {
        return placeTasks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceTasks(List<String> placeTasks) {
        this.placeTasks = placeTasks;
    }
}
