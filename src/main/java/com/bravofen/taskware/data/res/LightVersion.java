/*
 * Holds maximum audio, image and video counts, each an int that reads 0 until its setter runs.
 */
package com.bravofen.taskware.data.res;

/**
 * Unlike most types in this package, it does not implement Serializable, so Java serialization
 * rejects it.
 */
public class LightVersion {

    private int maxAudioCount;
    private int maxImageCount;
    private int maxVideoCount;

    public int getMaxAudioCount() {
        return maxAudioCount;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public int getMaxVideoCount() {
        return maxVideoCount;
    }

    public void setMaxAudioCount(int maxAudioCount) {
        this.maxAudioCount = maxAudioCount;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public void setMaxVideoCount(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }
}
