/*
 * Five task priorities, each with an icon drawable id and a label string id. UnImportant reuses
 * the canceled icon and the canceled label.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

import java.io.Serializable;

public enum TaskPriorityType implements Serializable {

    Normal(R.drawable.ic_24dp_priority_normal, R.string.normal),
    Low(R.drawable.ic_24dp_priority_low, R.string.low),
    High(R.drawable.ic_24dp_priority_high, R.string.high),
    Urgent(R.drawable.ic_24dp_priority_urgent, R.string.urgent),
    UnImportant(R.drawable.ic_24dp_priority_canceled, R.string.canceled);

    public int icon;
    public int name;

    TaskPriorityType(int icn, int nm) {
        this.icon = icn;
        this.name = nm;
    }

    public int getIcon() {
        return icon;
    }

    public int getName() {
        return name;
    }

    /**
     * Enum constants are shared singletons, so this setter changes the icon for every use of that
     * constant for the rest of the process.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(int name) {
        this.name = name;
    }
}
