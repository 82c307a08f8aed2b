/*
 * Describes one app release by its release date, version code, version name and an optional flag;
 * each getter and setter reads or writes one field.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class ApplicationVersion implements Serializable {

    /**
     * A long with no unit fixed here; the class stores whatever setReleaseDate is given.
     */
    private long releaseDate;
    private int versionCode;
    private String versionName;
    /**
     * Starts true, so a version counts as optional unless setOptional(false) is called.
     */
    private boolean optional = true;

    public long getReleaseDate() {
        return releaseDate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
