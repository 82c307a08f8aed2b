/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members
 * the app calls. Files are fetched with HttpURLConnection on a worker thread; listeners are told on
 * the main thread.
 */
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }
}
