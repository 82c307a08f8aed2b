/*
 * Holds one tag record as a mutable, serializable bean whose fields are read and written through
 * plain getters and setters; id and name are also public fields. Its natural ordering, defined by
 * compareTo, sorts tags by name without regard to case and uses the id when names match, so sorted
 * collections of tags come out name-first. No method checks or links the fields, so any
 * consistency between them is up to callers.
 */
package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.enums.TagAssigneeType;
import com.bravofen.taskware.data.enums.TagType;

import java.io.Serializable;

public class Tag implements Serializable, Comparable<Tag> {
    /**
     * Left public and read directly by compareTo, so code that assigns id or name skips the
     * setters. Both must be non-null before tags are compared.
     */
    public String id;
    public String name;
    private String description;
    private TagType type;
    private TagAssigneeType tagAssignedType;
    private String serialNumber;
    private String explanation;
    /**
     * Primitive int fields default to 0 when never set, so a zero radius or distance cannot be
     * told apart from a missing one.
     */
    private int radius;
    private int distanceNearMax;
    private int distanceMiddleMax;
    private int distanceFarMax;
    /**
     * Stored as float, which keeps about seven significant digits, so coordinates copied in from a
     * double may lose precision.
     */
    private float longitude;
    private float latitude;
    /**
     * Java serialization of a Tag also writes these referenced objects, so any non-null Branch,
     * Place or Employee must itself be serializable.
     */
    private Branch branch;
    private Place place;
    private Employee employee;
    /**
     * Unlike the primitives above, these wrapper types can hold null, so callers must check before
     * unboxing into boolean, int or float, or they get a NullPointerException.
     */
    private Boolean idle;
    private Boolean automaticStart;
    private Boolean locationControl;
    private Integer locationTimeout;
    private Integer idleCountdown;
    private Float idlePrecision;

    private Integer module;
    private Integer rssiCalibration;

    @Override
    public int compareTo(Tag tag) {
        // Both names are lowered with the default locale before comparing, so "Gate" and "gate"
        // give 0 and the id decides. A null name on either side throws NullPointerException.
        int comparison = this.name.toLowerCase().compareTo(tag.name.toLowerCase());
        if (comparison == 0) {
            // The id tie-break is also case-insensitive: ids "A7" and "b2" become "a7" and "b2",
            // giving a negative result, so the first tag sorts earlier. Tags whose names and ids
            // both match ignoring case compare as 0, and a TreeSet or TreeMap keeps only one of
            // them.
            return this.id.toLowerCase().compareTo(tag.id.toLowerCase());
        } else {
            return comparison;
        }
    }

    public Boolean getAutomaticStart() {
        return automaticStart;
    }

    public Branch getBranch() {
        return branch;
    }

    public String getDescription() {
        return description;
    }

    public int getDistanceFarMax() {
        return distanceFarMax;
    }

    public int getDistanceMiddleMax() {
        return distanceMiddleMax;
    }

    public int getDistanceNearMax() {
        return distanceNearMax;
    }

    public Employee getEmployee() {
        return employee;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getId() {
        return id;
    }

    public Boolean getIdle() {
        return idle;
    }

    public Integer getIdleCountdown() {
        return idleCountdown;
    }

    public Float getIdlePrecision() {
        return idlePrecision;
    }

    public float getLatitude() {
        return latitude;
    }

    public Boolean getLocationControl() {
        return locationControl;
    }

    public Integer getLocationTimeout() {
        return locationTimeout;
    }

    public float getLongitude() {
        return longitude;
    }

    public Integer getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public Place getPlace() {
        return place;
    }

    public int getRadius() {
        return radius;
    }

    public Integer getRssiCalibration() {
        return rssiCalibration;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public TagAssigneeType getTagAssignedType() {
        return tagAssignedType;
    }

    public TagType getType() {
        return type;
    }

    public void setAutomaticStart(Boolean automaticStart) {
        this.automaticStart = automaticStart;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistanceFarMax(int distanceFarMax) {
        this.distanceFarMax = distanceFarMax;
    }

    public void setDistanceMiddleMax(int distanceMiddleMax) {
        this.distanceMiddleMax = distanceMiddleMax;
    }

    public void setDistanceNearMax(int distanceNearMax) {
        this.distanceNearMax = distanceNearMax;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdle(Boolean idle) {
        this.idle = idle;
    }

    public void setIdleCountdown(Integer idleCountdown) {
        this.idleCountdown = idleCountdown;
    }

    public void setIdlePrecision(Float idlePrecision) {
        this.idlePrecision = idlePrecision;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLocationControl(Boolean locationControl) {
        this.locationControl = locationControl;
    }

    public void setLocationTimeout(Integer locationTimeout) {
        this.locationTimeout = locationTimeout;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setModule(Integer module) {
        this.module = module;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRssiCalibration(Integer rssiCalibration) {
        this.rssiCalibration = rssiCalibration;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTagAssignedType(TagAssigneeType tagAssignedType) {
        this.tagAssignedType = tagAssignedType;
    }

    public void setType(TagType type) {
        this.type = type;
    }
}
