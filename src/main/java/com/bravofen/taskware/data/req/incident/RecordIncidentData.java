/*
 * Gathers an incident being recorded: resolved Branch, Employee and EventType objects, the date
 * and time both as numeric parts and as text, the position, two flags, detail entries and three
 * arrays of photo, sound and video media. Unlike RecordIncidentDTO it does not implement
 * Serializable. Nothing here keeps the numeric parts, dateText, timeText and incidentTime in step,
 * because each setter writes only its own field.
 */
package com.bravofen.taskware.data.req.incident;

import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.data.res.incident.IncidentMedia;

import java.util.ArrayList;
import java.util.List;

public class RecordIncidentData {
    private Branch branch;
    /**
     * dateText and timeText are independent of the numeric fields; setting year or hour does not
     * update them.
     */
    private String dateText;
    /**
     * dayOfMonth, hour, minute, monthOfYear, seconds and year all read 0 until set, and no range
     * is checked, so a setter accepts any int, such as 25 for hour.
     */
    private int dayOfMonth;
    /**
     * Starts as an empty ArrayList so callers can add entries without a null check; setDetails may
     * replace it or set it to null.
     */
    private List<RecordIncidentDetailDTO> details = new ArrayList<>();
    private Employee employee;
    private EventType eventType;
    private String explanation;
    private int hour;
    private String incidentTime;
    /**
     * These two fields back isJudicial()/setJudicial and isQuick()/setQuick; the setters take
     * parameters named without the is prefix, and both flags default to false.
     */
    private boolean isJudicial;
    private boolean isQuick;
    /**
     * Boxed Float, so latitude and longitude are null until set, which lets a caller tell a
     * missing position from 0.0.
     */
    private Float latitude;
    private Float longitude;
    /**
     * The three media arrays are null until set, not empty, so check for null before reading a
     * length; each setter stores the array itself, so later element changes by the caller show
     * here.
     */
    private IncidentMedia[] mediaPhoto;
    private IncidentMedia[] mediaSound;
    private IncidentMedia[] mediaVideo;
    private int minute;
    private int monthOfYear;
    private int seconds;
    private String timeText;
    private int year;

    public Branch getBranch() {
        return this.branch;
    }

    public String getDateText() {
        return this.dateText;
    }

    public int getDayOfMonth() {
        return this.dayOfMonth;
    }

    public List<RecordIncidentDetailDTO> getDetails() {
        return this.details;
    }

    public Employee getEmployee() {
        return this.employee;
    }

    public EventType getEventType() {
        return this.eventType;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public int getHour() {
        return this.hour;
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

    public IncidentMedia[] getMediaPhoto() {
        return this.mediaPhoto;
    }

    public IncidentMedia[] getMediaSound() {
        return this.mediaSound;
    }

    public IncidentMedia[] getMediaVideo() {
        return this.mediaVideo;
    }

    public int getMinute() {
        return this.minute;
    }

    public int getMonthOfYear() {
        return this.monthOfYear;
    }

    public int getSeconds() {
        return this.seconds;
    }

    public String getTimeText() {
        return this.timeText;
    }

    public int getYear() {
        return this.year;
    }

    public boolean isJudicial() {
        return this.isJudicial;
    }

    public boolean isQuick() {
        return this.isQuick;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setDetails(List<RecordIncidentDetailDTO> details) {
        this.details = details;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }

    public void setJudicial(boolean judicial) {
        this.isJudicial = judicial;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public void setMediaPhoto(IncidentMedia[] mediaPhoto) {
        this.mediaPhoto = mediaPhoto;
    }

    public void setMediaSound(IncidentMedia[] mediaSound) {
        this.mediaSound = mediaSound;
    }

    public void setMediaVideo(IncidentMedia[] mediaVideo) {
        this.mediaVideo = mediaVideo;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonthOfYear(int monthOfYear) {
        this.monthOfYear = monthOfYear;
    }

    public void setQuick(boolean quick) {
        this.isQuick = quick;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
