/*
 * Holds one incident detail as a mutable bean: a content String, an IncidentContentType value, a
 * thumbnail String and a recordIncident String, each null until set and stored without checks.
 * RecordIncidentDTO and RecordIncidentData keep these entries in their details lists.
 */
package com.bravofen.taskware.data.req.incident;

import com.bravofen.taskware.data.enums.IncidentContentType;

import java.io.Serializable;

public class RecordIncidentDetailDTO implements Serializable {
    private String content;
    /**
     * Null until set; nothing here checks that the content matches this type.
     */
    private IncidentContentType incidentContentType;
    private String recordIncident;
    private String thumbnail;

    public String getContent() {
        return this.content;
    }

    public IncidentContentType getIncidentContentType() {
        return this.incidentContentType;
    }

    public String getRecordIncident() {
        return this.recordIncident;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIncidentContentType(IncidentContentType incidentContentType) {
        this.incidentContentType = incidentContentType;
    }

    public void setRecordIncident(String recordIncident) {
        this.recordIncident = recordIncident;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
