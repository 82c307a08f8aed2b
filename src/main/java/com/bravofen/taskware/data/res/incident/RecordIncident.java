/*
 * Models an incident record: who reported it, for which task, branch and event type, when it
 * happened, an explanation, two flags and its detail entries. Each RecordIncidentDetail points
 * back to its record, and RecordIncidentPageable carries pages of these records.
 */
package com.bravofen.taskware.data.res.incident;

import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.data.res.task.TaskData;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RecordIncident
implements Serializable {

    private String id;
    private Employee employee;
    private TaskData task;
    private Branch branch;
    private EventType eventType;
    private Date incidentTime;
    private String explanation;
    /**
     * Primitive booleans, so both read false until set and cannot express an unknown value.
     */
    private boolean quick;
    private boolean judicial;
    /**
     * Setting this list does not set each detail's recordIncident back-link, so callers set both
     * sides. Java serialization writes the resulting cycle once through back-references, but code
     * that walks the graph field by field without tracking visited objects can loop forever.
     */
    private List<RecordIncidentDetail> incidentDetail;

    public Branch getBranch() {
        return branch;
    }

    public Employee getEmployee() {
        return employee;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getId() {
        return id;
    }

    public List<RecordIncidentDetail> getIncidentDetail() {
        return incidentDetail;
    }

    public Date getIncidentTime() {
        return incidentTime;
    }

    public TaskData getTask() {
        return task;
    }

    public boolean isJudicial() {
        return judicial;
    }

    public boolean isQuick() {
        return quick;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncidentDetail(List<RecordIncidentDetail> incidentDetail) {
        this.incidentDetail = incidentDetail;
    }

    public void setIncidentTime(Date incidentTime) {
        this.incidentTime = incidentTime;
    }

    public void setJudicial(boolean judicial) {
        this.judicial = judicial;
    }

    public void setQuick(boolean quick) {
        this.quick = quick;
    }

    public void setTask(TaskData task) {
        this.task = task;
    }
}
