/*
 * Holds one schedule entry of a plan: a cron string with its description, daily start and finish
 * times as strings, and repeat start and finish dates. Each sits behind a plain getter and setter
 * with no parsing or validation.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;
import java.util.Date;

public class TaskPlanSchedule implements Serializable {
    private String cronDescription;
    /**
     * The cron and daily time strings are stored unparsed, so a malformed value is accepted here
     * without error.
     */
    private String cronTime;
    private String id;
    private String repeatDailyFinishTime;
    private String repeatDailyStartTime;
    /**
     * The getters return the stored Date itself, so calling setTime on the result changes this
     * schedule. The setters do not compare start and finish.
     */
    private Date repeatFinishDate;
    private Date repeatStartDate;

    public String getCronDescription() {
        return cronDescription;
    }

    public String getCronTime() {
        return cronTime;
    }

    public String getId() {
        return id;
    }

    public String getRepeatDailyFinishTime() {
        return repeatDailyFinishTime;
    }

    public String getRepeatDailyStartTime() {
        return repeatDailyStartTime;
    }

    public Date getRepeatFinishDate() {
        return repeatFinishDate;
    }

    public Date getRepeatStartDate() {
        return repeatStartDate;
    }

    public void setCronDescription(String cronDescription) {
        this.cronDescription = cronDescription;
    }

    public void setCronTime(String cronTime) {
        this.cronTime = cronTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRepeatDailyFinishTime(String repeatDailyFinishTime) {
        this.repeatDailyFinishTime = repeatDailyFinishTime;
    }

    public void setRepeatDailyStartTime(String repeatDailyStartTime) {
        this.repeatDailyStartTime = repeatDailyStartTime;
    }

    public void setRepeatFinishDate(Date repeatFinishDate) {
        this.repeatFinishDate = repeatFinishDate;
    }

    public void setRepeatStartDate(Date repeatStartDate) {
        this.repeatStartDate = repeatStartDate;
    }
}
