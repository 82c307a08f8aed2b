/*
 * Describes one recorded incident for sending: the branch, employee and incident as plain Strings,
 * a time, a position, a free-text explanation, two flags and a list of detail entries. Unlike
 * RecordIncidentData, it holds no Branch or Employee objects. Each accessor only reads or writes
 * its field.
 */
package com.bravofen.taskware.data.req.incident;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordIncidentDTO implements Serializable {
    private String branch;
    /**
     * Starts as an empty ArrayList, so getDetails is non-null on a new object and entries can be
     * added straight away; setDetails can still put null back.
     */
    private List<RecordIncidentDetailDTO> details = new ArrayList<>();
    private String employee;
    private String explanation;
    private String id;
    private String incident;
    /**
     * A String, so no time format is checked here.
     */
    private String incidentTime;
    private boolean judicial;
    /**
     * Boxed Float, so null can mark a missing position; near 100 degrees the step between adjacent
     * floats is about 0.0000076 degrees, under a metre.
     */
    private Float latitude;
    private Float longitude;
    private boolean quick;

    public String getBranch() {
        return this.branch;
    }

    public List<RecordIncidentDetailDTO> getDetails() {
        return this.details;
    }

    public String getEmployee() {
        return this.employee;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public String getId() {
        return this.id;
    }

    public String getIncident() {
        return this.incident;
    }

    public String getIncidentTime() {
        return this.incidentTime;
    }

    public Float getLatitude() {
        return this.latitude;
    }

    public Float getLongitude() {
        return this.longitude;
    }

    public boolean isJudicial() {
        return this.judicial;
    }

    public boolean isQuick() {
        return this.quick;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * Stores the caller's list itself, replacing the starting ArrayList.
     */
    public void setDetails(List<RecordIncidentDetailDTO> details) {
        this.details = details;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncident(String incident) {
        this.incident = incident;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }

    public void setJudicial(boolean judicial) {
        this.judicial = judicial;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public void setQuick(boolean quick) {
        this.quick = quick;
    }
}
