/*
 * Seven priority levels, each carrying a drawable resource id for its icon and a string resource
 * id for its label.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

public enum PriorityType {

    NORMAL(R.drawable.ic_24dp_priority_normal, R.string.normal),
    CANCELED(R.drawable.ic_24dp_priority_canceled, R.string.canceled),
    VERY_LOW(R.drawable.ic_24dp_priority_very_low, R.string.very_low),
    LOW(R.drawable.ic_24dp_priority_low, R.string.low),
    HIGH(R.drawable.ic_24dp_priority_high, R.string.high),
    VERY_HIGH(R.drawable.ic_24dp_priority_very_high, R.string.very_high),
    URGENT(R.drawable.ic_24dp_priority_urgent, R.string.urgent);

    public int icon;
    public int name;

    /**
     * Takes the icon id first and the label id second, the reverse of TaskStateType, whose
     * constructor takes the label first.
     */
    PriorityType(int icn, int nm) {
        this.icon = icn;
        this.name = nm;
    }
}
