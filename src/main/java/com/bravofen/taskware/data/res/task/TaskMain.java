/*
 * Public-field row for one task that sorts by name ignoring case, then by esstimateStartDate.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.enums.TaskStatusType;

public class TaskMain implements Comparable<TaskMain>{
    public String assigne;
    public long esstimateDuration;
    public long esstimateEndDate;
    public long esstimateStartDate;
    public String name;
    public String place;
    public TaskStatusType taskStatusType;


    @Override
    public int compareTo(TaskMain o) {
        // Both names must be non-null. 'Audit' and 'audit' tie at 0, so start dates 100 and 200
        // then decide the order.
        int compare=this.name.toLowerCase().compareTo(o.name.toLowerCase());
        if(compare==0)
            compare=Long.compare(this.esstimateStartDate,o.esstimateStartDate);
        return compare;
    }
}
