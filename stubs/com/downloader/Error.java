/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members
 * the app calls. Files are fetched with HttpURLConnection on a worker thread; listeners are told on
 * the main thread.
 */
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;
    private final String message;

    public Error(boolean serverError, boolean connectionError, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public String getServerErrorMessage() {
        return message;
    }
}
