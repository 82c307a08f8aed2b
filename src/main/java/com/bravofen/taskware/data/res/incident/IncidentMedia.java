/*
 * Describes one piece of incident media by its content type and three string locations: on the
 * device, on the server and of a thumbnail.
 */
package com.bravofen.taskware.data.res.incident;

import com.bravofen.taskware.data.enums.IncidentContentType;

/**
 * Not declared Serializable, unlike RecordIncident and RecordIncidentDetail, so Java serialization
 * of an object graph that holds one throws NotSerializableException.
 */
public class IncidentMedia {

    private IncidentContentType incidentContentType;
    private String pathDevice;
    private String pathServer;
    private String pathThumbnail;

    public IncidentContentType getIncidentContentType() {
        return incidentContentType;
    }

    public String getPathDevice() {
        return pathDevice;
    }

    public String getPathServer() {
        return pathServer;
    }

    public String getPathThumbnail() { return pathThumbnail; }

    public void setIncidentContentType(IncidentContentType incidentContentType) {
        this.incidentContentType = incidentContentType;
    }

    public void setPathDevice(String pathDevice) {
        this.pathDevice = pathDevice;
    }

    public void setPathServer(String pathServer) {
        this.pathServer = pathServer;
    }

    public void setPathThumbnail(String pathThumbnail) { this.pathThumbnail = pathThumbnail; }
}
