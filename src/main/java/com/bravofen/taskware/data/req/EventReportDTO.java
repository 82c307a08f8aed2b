/*
 * Bundles one event report for upload: device, branch, serial and employee identifiers, a record
 * id, description, event id, an urgency flag, witness, scene and time text, a legal-record flag,
 * recipient ids, the device's clock reading, a location, and a list of EventMediaDTO attachments.
 * The date field carries the server-timestamp sentinel, while deviceDate holds the device's time.
 * Every field is private behind getter/setter pairs that store and return references exactly as
 * given.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;
import java.util.List;

/**
 * Date starts at the shared FieldValue.serverTimestamp() value. Every other reference field stays null until set,
 * including both lists and judicial.
 */
public class EventReportDTO implements Serializable {
    //===========基础信息=====================//

    private FieldValue date = FieldValue.serverTimestamp();

    private String deviceId;

    private String deviceSn;

    private String branchId;

    private String employeeId;
    /**
     * 记录ID
     */
    private String recordId;
    /**
     * 描述信息内容
     */
    private String description;

    /**
     * 业务流程Id
     */
    private String eventId;
    /**
     * 紧急事件
     */
    private boolean quick;

    /**
     * 见证人
     */
    private String eventWitness;
    /**
     * 事件场景
     */
    private String eventScene;
    /**
     * 事件时间
     */
    private String eventTime;

    /**
     * 是否法律记录
     */
    private Boolean judicial;

    /**
     * 消息接收人
     */
    private List<String> recipientIds;
    /**
     * 终端时间
     */
    private long deviceDate;
    /**
     * 定位标记
     */
    private GeoPoint location;

    /**
     * 媒体列表
     */
    private List<EventMediaDTO> eventMediaDTOS;

    public String getBranchId() {
        return branchId;
    }

    public FieldValue getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public long getDeviceDate() {
        return deviceDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this report's
     * attachments; the value is null until setEventMediaDTOS is called.
     */
    public List<EventMediaDTO> getEventMediaDTOS() {
        return eventMediaDTOS;
    }

    public String getEventScene() {
        return eventScene;
    }

    /**
     * eventTime is free text, unlike the long deviceDate, so its format is whatever the caller
     * passed to setEventTime.
     */
    public String getEventTime() {
        return eventTime;
    }

    public String getEventWitness() {
        return eventWitness;
    }

    /**
     * Returns a boxed Boolean that is null until set; unboxing it straight into a boolean would
     * throw NullPointerException, so test for null first.
     */
    public Boolean getJudicial() {
        return judicial;
    }

    public GeoPoint getLocation() {
        return location;
    }

    /**
     * Returns the same list reference given to setRecipientIds, or null; an empty list and null
     * stay distinct.
     */
    public List<String> getRecipientIds() {
        return recipientIds;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * quick is a primitive, so unlike judicial it reads false rather than null when never set;
     * Firestore's mapper names this property quick.
     */
    public boolean isQuick() {
        return quick;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDate(FieldValue date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceDate(long deviceDate) {
        this.deviceDate = deviceDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this report.
     */
    public void setEventMediaDTOS(List<EventMediaDTO> eventMediaDTOS) {
        this.eventMediaDTOS = eventMediaDTOS;
    }

    public void setEventScene(String eventScene) {
        this.eventScene = eventScene;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventWitness(String eventWitness) {
        this.eventWitness = eventWitness;
    }

    public void setJudicial(Boolean judicial) {
        this.judicial = judicial;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public void setQuick(boolean quick) {
        this.quick = quick;
    }

    public void setRecipientIds(List<String> recipientIds) {
        this.recipientIds = recipientIds;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
