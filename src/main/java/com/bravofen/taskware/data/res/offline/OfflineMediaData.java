/*
 * Groups the media files recorded for one task question, tagged with organization, employee, task
 * and question ids, a document name, its own id and a sequence. The media list and totalMediaCount
 * are set separately and nothing keeps them equal, so the count can differ from the list's size.
 */
package com.bravofen.taskware.data.res.offline;

import java.io.Serializable;
import java.util.List;

public class OfflineMediaData implements Serializable {

    private String documentName;
    private String employeeId;
    private String id;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so an edit through
     * either reference shows up here; it is null until set.
     */
    private List<OfflineMedia> offlineMedia;
    private String organizationId;
    /**
     * Boxed Integer, so it can be null, unlike totalMediaCount.
     */
    private Integer sequence;
    private String taskId;
    private String taskQuestionId;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int totalMediaCount;

    public String getDocumentName() {
        return documentName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getId() {
        return id;
    }

    public List<OfflineMedia> getOfflineMedia() {
        return offlineMedia;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskQuestionId() {
        return taskQuestionId;
    }

    public int getTotalMediaCount() {
        return totalMediaCount;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOfflineMedia(List<OfflineMedia> offlineMedia) {
        this.offlineMedia = offlineMedia;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskQuestionId(String taskQuestionId) {
        this.taskQuestionId = taskQuestionId;
    }

    public void setTotalMediaCount(int totalMediaCount) {
        this.totalMediaCount = totalMediaCount;
    }

}
