/*
 * Reports the outcome of a request on a device. It holds device, branch, serial and employee ids,
 * the request and record ids, device time and location, a file path and thumbnail path, a success
 * flag with a message, and a randomRequest flag. date carries Firestore's server-timestamp
 * sentinel so the server stamps the write. All fields are private behind getter/setter pairs with
 * no validation.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

/**
 * Date starts at the shared FieldValue.serverTimestamp() value. Strings and location stay null, success and randomRequest
 * start false, and deviceDate starts at 0.
 */
public class RequestResultDTO implements Serializable {

    //===========基础信息=====================//

    private FieldValue date = FieldValue.serverTimestamp();

    private String deviceId;

    private String deviceSn;

    private String branchId;

    private String employeeId;
    /**
     * 业务流程ID
     */
    private String requestId;
    /**
     * 记录ID
     */
    private String recordId;
    /**
     * 终端时间
     */
    private long deviceDate;
    /**
     * 定位标记
     */
    private GeoPoint location;

    /**
     * path and thumbPath are set separately; nothing ties the thumbnail to the main path or
     * requires either one.
     */
    private String path;

    /**
     * success and message are independent, so a result may have success false with a null message.
     */
    private boolean success;

    private String message;

    private String thumbPath;

    /**
     * A plain flag passed through unchanged; this class does not act on it.
     */
    private boolean randomRequest;

    public String getBranchId() {
        return branchId;
    }

    public FieldValue getDate() {
        return date;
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

    public GeoPoint getLocation() {
        return location;
    }

    public String getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    /**
     * isRandomRequest and isSuccess use the is-prefix form, so Firestore's mapper exposes them as
     * randomRequest and success.
     */
    public boolean isRandomRequest() {
        return randomRequest;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDate(FieldValue date) {
        this.date = date;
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

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRandomRequest(boolean randomRequest) {
        this.randomRequest = randomRequest;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
