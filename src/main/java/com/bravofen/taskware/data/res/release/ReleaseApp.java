/*
 * Describes one released build of the app: a numeric version code, a version name, a release time
 * kept as a long, and an UpdateType. Unlike the other classes here it does not implement
 * Serializable, so it cannot be written to a Java serialization stream.
 */
package com.bravofen.taskware.data.res.release;

public class ReleaseApp {

    private long releaseDate;
    private UpdateType updateType;
    /**
     * A plain int, so versions compare numerically, 12 above 9, whereas versionName is free text.
     */
    private int versionCode;
    private String versionName;

    public long getReleaseDate() {
        return releaseDate;
    }

    public UpdateType getUpdateType() {
        return updateType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
