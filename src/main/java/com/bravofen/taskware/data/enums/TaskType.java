/*
 * Task kinds, each with a label string id and a position value.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

import java.io.Serializable;

public enum TaskType implements Serializable {
    Task(R.string.task_type_task, 0),
    Issue(R.string.task_type_issue, 1),
    Control(R.string.task_type_control, 2);


    private int name;
    /**
     * For the current ordering, pos equals the declaration order 0, 1, 2 and so matches ordinal();
     * reordering the constants would break that match.
     */
    private int pos;

    TaskType(int n, int pos) {
        this.name = n;
        this.pos = pos;
    }

    public int getName() {
        return this.name;
    }

    public int getPos() {
        return this.pos;
    }
}
