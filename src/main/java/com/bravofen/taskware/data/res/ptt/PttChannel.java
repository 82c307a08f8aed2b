package com.bravofen.taskware.data.res.ptt;

import java.io.Serializable;

/**
 * A push-to-talk channel and its current recording state (Realtime Database pttChannel/{id}).
 */
public class PttChannel implements Serializable {

    private String id;
    private String name;
    private String deviceId;
    private String userId;
    private String userName;
    private String path;
    private Long startDate;
    private boolean recording;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public Long getStartDate() {
        return startDate;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }
}
