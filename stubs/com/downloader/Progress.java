// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by a registry here): only
// the members the app calls.
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
