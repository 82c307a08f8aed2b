/*
 * A named event with an id and a type name; it sorts by name case-sensitively, so "B" comes before
 * "a".
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class Event implements Serializable, Comparable<Event> {

    public String id;
    public String name;
    public String typeName;

    @Override
    public int compareTo(Event other) {
        return name.compareTo(other.name);
    }

}
