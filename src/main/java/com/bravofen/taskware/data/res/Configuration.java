/*
 * Carries device settings: alarm and update periods, image, video and audio limits, countdowns,
 * and switches for camera, gallery, login image and ptt. Each getter or setter reads or writes one
 * field with no checks. Many accessor names differ from their fields; for example,
 * getBatteryAlarmLevel reads batAlarmLevel. A mapper that works by property therefore sees the
 * long names, while one that works by field sees the short ones.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class Configuration implements Serializable {
    private int batAlarmLevel;
    /**
     * Boxed, like locationTimeout and pttEnable, so it can be null when never set, whereas each
     * primitive field here reads 0 or false.
     */
    private Integer beaconInterval;
    private boolean defaultCamera;
    private int dsUpdatePeriod;
    private boolean galleryEnable;
    private int imageQualityPer;
    private int imageSizePer;
    private Integer locationTimeout;
    private int locUpdateInterval;
    private boolean loginTakeImage;
    private int mdCountdown;
    /**
     * A float, unlike the other numeric settings, so fractional values such as 1.5 survive a round
     * trip.
     */
    private float mdPrecision;
    private Boolean pttEnable;
    private int pttMaxRecord;
    private int reportAudioCount;
    private int reportImageCount;
    private int reportVideoCount;
    private int sosCountdown;
    private int videoMaxSecond;
    private int videoSizePer;

    public int getBatteryAlarmLevel() {
        return batAlarmLevel;
    }

    /**
     * May return null; unboxing that into an int throws NullPointerException, so check the result
     * before use.
     */
    public Integer getBeaconInterval() {
        return beaconInterval;
    }

    /**
     * Returns dsUpdatePeriod as stored; the seconds unit comes only from the method name.
     */
    public int getDeviceStatusUpdatePeriodInSeconds() {
        return dsUpdatePeriod;
    }

    /**
     * A percentage by name only; neither the getter nor the setter enforces a range such as 0 to
     * 100.
     */
    public int getImageQualityPercentage() {
        return imageQualityPer;
    }

    public int getImageSizePercentage() {
        return imageSizePer;
    }

    public Integer getLocationTimeout() {
        return locationTimeout;
    }

    public int getLocationUpdateIntervalInSeconds() {
        return locUpdateInterval;
    }

    public int getMandownCountdownSecond() {
        return mdCountdown;
    }

    /**
     * Returns the float mdPrecision unchanged, with no rounding to a whole count.
     */
    public float getMandownPrecisionCount() {
        return mdPrecision;
    }

    public int getMaxEventReportAudioCount() {
        return reportAudioCount;
    }

    public int getMaxEventReportImageCount() {
        return reportImageCount;
    }

    public int getMaxEventReportVideoCount() {
        return reportVideoCount;
    }

    /**
     * Boxed Boolean, so null, true and false are three distinct states; testing a null result in
     * an if throws NullPointerException.
     */
    public Boolean getPttEnable() {
        return pttEnable;
    }

    public int getPttRecordMaxSize() {
        return pttMaxRecord;
    }

    /**
     * Reads sosCountdown, the same field that setSosSecond writes.
     */
    public int getSosSecond() {
        return sosCountdown;
    }

    public int getVideoMaxTimeSeconds() {
        return videoMaxSecond;
    }

    public int getVideoSizePercentage() {
        return videoSizePer;
    }

    public boolean isDefaultDeviceCamera() {
        return defaultCamera;
    }

    public boolean isGalleryEnable() {
        return galleryEnable;
    }

    public boolean isLoginTakeImage() {
        return loginTakeImage;
    }

    public void setBatteryAlarmLevel(int batAlarmLevel) {
        this.batAlarmLevel = batAlarmLevel;
    }

    /**
     * Accepts null, which clears the interval back to unset.
     */
    public void setBeaconInterval(Integer beaconInterval) {
        this.beaconInterval = beaconInterval;
    }

    public void setDefaultDeviceCamera(boolean defaultCamera) {
        this.defaultCamera = defaultCamera;
    }

    public void setDeviceStatusUpdatePeriodInSeconds(int dsUpdatePeriod) {
        this.dsUpdatePeriod = dsUpdatePeriod;
    }

    public void setGalleryEnable(boolean galleryEnable) {
        this.galleryEnable = galleryEnable;
    }

    public void setImageQualityPercentage(int imageQualityPer) {
        this.imageQualityPer = imageQualityPer;
    }

    public void setImageSizePercentage(int imageSizePer) {
        this.imageSizePer = imageSizePer;
    }

    /**
     * Also accepts null, just as setBeaconInterval does.
     */
    public void setLocationTimeout(Integer locationTimeout) {
        this.locationTimeout = locationTimeout;
    }

    public void setLocationUpdateIntervalInSeconds(int locUpdateInterval) {
        this.locUpdateInterval = locUpdateInterval;
    }

    public void setLoginTakeImage(boolean loginTakeImage) {
        this.loginTakeImage = loginTakeImage;
    }

    public void setMandownCountdownSecond(int mdCountdown) {
        this.mdCountdown = mdCountdown;
    }

    public void setMandownPrecisionCount(float mdPrecision) {
        this.mdPrecision = mdPrecision;
    }

    public void setMaxEventReportAudioCount(int reportAudioCount) {
        this.reportAudioCount = reportAudioCount;
    }

    public void setMaxEventReportImageCount(int reportImageCount) {
        this.reportImageCount = reportImageCount;
    }

    public void setMaxEventReportVideoCount(int reportVideoCount) {
        this.reportVideoCount = reportVideoCount;
    }

    public void setPttEnable(Boolean pttEnable) {
        this.pttEnable = pttEnable;
    }

    /**
     * Stores into pttMaxRecord, which getPttRecordMaxSize returns unchanged.
     */
    public void setPttRecordMaxSize(int pttMaxRecord) {
        this.pttMaxRecord = pttMaxRecord;
    }

    public void setSosSecond(int sosCountdown) {
        this.sosCountdown = sosCountdown;
    }

    public void setVideoMaxTimeSeconds(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
    }

    public void setVideoSizePercentage(int videoSizePer) {
        this.videoSizePer = videoSizePer;
    }
}
