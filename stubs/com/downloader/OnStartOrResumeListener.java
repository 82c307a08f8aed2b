/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members
 * the app calls. Files are fetched with HttpURLConnection on a worker thread; listeners are told on
 * the main thread.
 */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
