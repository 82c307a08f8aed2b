/*
 * Time units from minute to year, each with a label string id; there is no week or month constant.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

public enum TimeType {
    MINUTE(R.string.minute),
    HOUR(R.string.hour),
    DAY(R.string.day),
    YEAR(R.string.year);

    private int name;

    TimeType(int n) {
        this.name = n;
    }

    public int getName() {
        return this.name;
    }
}
