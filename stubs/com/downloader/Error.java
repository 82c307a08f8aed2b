// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by a registry here): only
// the members the app calls.
package com.downloader;

public class Error {
    private final boolean connectionError;
    private final boolean serverError;
    private final String message;

    public Error(boolean connectionError, boolean serverError, String message) {
        this.connectionError = connectionError;
        this.serverError = serverError;
        this.message = message;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    public String getServerErrorMessage() {
        return message;
    }
}
