/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members
 * the app calls. Files are fetched with HttpURLConnection on a worker thread; listeners are told on
 * the main thread.
 */
package com.downloader;

/** The configured timeouts, for the request package. */
public final class PRDownloaderAccess {
    private PRDownloaderAccess() {
    }

    public static int connectTimeout() {
        return PRDownloader.config.connectTimeout;
    }

    public static int readTimeout() {
        return PRDownloader.config.readTimeout;
    }
}
