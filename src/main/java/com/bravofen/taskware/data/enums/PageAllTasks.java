/*
 * Task list categories, each bound to the string resource id of its display label.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

import java.io.Serializable;

public enum PageAllTasks implements Serializable {

    POOL(R.string.page_all_tasks_pool),
    MY_CREATIONS(R.string.page_all_tasks_my_creations),
    INSTANT(R.string.page_all_tasks_instant),
    CONTINUOUS(R.string.page_all_tasks_continuous),
    PLANNED(R.string.page_all_tasks_planned);

    /**
     * Holds a resource id, not text; it must be resolved through Android resources before display.
     */
    public int name;

    PageAllTasks(int name) {
        this.name = name;
    }

    public int getName() {
        return name;
    }
}
