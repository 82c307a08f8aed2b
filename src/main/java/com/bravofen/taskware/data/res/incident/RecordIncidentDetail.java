/*
 * Each detail belongs to one RecordIncident through a back-link, while the parent lists its
 * details. The two sides are set independently, and nothing here keeps them in agreement. Values
 * are stored as given, with no checks or defaults.
 */
package com.bravofen.taskware.data.res.incident;

import com.bravofen.taskware.data.enums.IncidentContentType;
import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of an incident: typed content, an optional thumbnail and description, and its author
 * and timestamps. It implements Serializable.
 */
public class RecordIncidentDetail implements Serializable {

    private String id;
    /**
     * Back-link to the parent record; together with RecordIncident.incidentDetail it forms a
     * cycle, so serializing either object also serializes the other and every sibling detail.
     */
    private RecordIncident recordIncident;
    private IncidentContentType incidentContentType;
    /**
     * A plain String whose meaning depends on incidentContentType, and nothing here checks that
     * the two agree.
     */
    private String content;
    private String thumbnail;
    private String description;
    private Employee employee;
    private Date createdDateTime;
    /**
     * Neither date is set automatically, and the setters store the given Date reference, so a
     * change to the entry needs an explicit setUpdatedDateTime call.
     */
    private Date updatedDateTime;

    public String getContent() {
        return content;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public String getDescription() {
        return description;
    }

    public Employee getEmployee() {
        return employee;
    }

    public String getId() {
        return id;
    }

    public IncidentContentType getIncidentContentType() {
        return incidentContentType;
    }

    public RecordIncident getRecordIncident() {
        return recordIncident;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncidentContentType(IncidentContentType incidentContentType) {
        this.incidentContentType = incidentContentType;
    }

    public void setRecordIncident(RecordIncident recordIncident) {
        this.recordIncident = recordIncident;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }
}
