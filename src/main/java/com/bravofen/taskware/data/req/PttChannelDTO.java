/*
 * Holds the state of a Ptt channel session on a device. It keeps ids for record, device, branch,
 * serial, channel and user, plus a user name, channel name, path, start time and recording flag.
 * Getters and setters expose every field, while toMap copies a subset into a HashMap for callers
 * that write a plain map. date starts as Firestore's server-timestamp sentinel.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.database.Exclude;
import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PttChannelDTO implements Serializable {

    private FieldValue date = FieldValue.serverTimestamp();

    private String id;

    private String deviceId;

    private String branchId;

    private String deviceSn;

    private String channelId;

    private String userId;

    private String userName;

    private String name;

    private String path;

    /**
     * A long defaulting to 0; toMap writes it even when it was never set.
     */
    private long startDate;

    private boolean recording;

    public String getBranchId() {
        return branchId;
    }

    public String getChannelId() {
        return channelId;
    }

    public FieldValue getDate() {
        return date;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDate(FieldValue date) {
        this.date = date;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Exclude
    public Map<String, Object> toMap() {
        // Each call builds a new map with seven keys: deviceId, recording, path, startDate,
        // userId, userName and name. id, branchId, deviceSn, channelId and date are left out, so a
        // map write carries no server timestamp. recording and startDate are autoboxed, for
        // example an unset startDate becomes Long 0. Null strings are kept as null values under
        // their keys.
        HashMap<String, Object> result = new HashMap<>();
        result.put("deviceId", deviceId);
        result.put("recording", recording);
        result.put("path", path);
        result.put("startDate", startDate);
        result.put("userId", userId);
        result.put("userName", userName);
        result.put("name", name);
        return result;
    }
}
