package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * A latitude (lat) and longitude (log) pair.
 */
public class LocCoordinate implements Serializable {

    private double lat;
    private double log;

    public double getLat() {
        return lat;
    }

    public double getLog() {
        return log;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLog(double log) {
        this.log = log;
    }
}
