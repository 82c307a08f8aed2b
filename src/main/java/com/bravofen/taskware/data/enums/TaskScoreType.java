/*
 * Score filters, each with a numeric index and a label string id.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

public enum  TaskScoreType {
    BothOfThem(0, R.string.both_of_them),
    Success(1, R.string.success),
    Danger(2, R.string.danger),
    Nothing(3, R.string.nothing);

    public int index;
    public int name;

    TaskScoreType(int i, int n) {
        this.index = i;
        this.name = n;
    }

    /**
     * Maps an index back to its label id. Any index other than 0, 1 or 2, for example 7 or -1,
     * yields the label of Nothing.
     */
    public static int getFindName(int index) {
        switch (index) {
            case 0:
                return BothOfThem.name;

            case 1:
                return Success.name;

            case 2:
                return Danger.name;

            default:
                return Nothing.name;
        }
    }
}
