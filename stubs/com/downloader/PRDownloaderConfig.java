/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members
 * the app calls. Files are fetched with HttpURLConnection on a worker thread; listeners are told on
 * the main thread.
 */
package com.downloader;

public class PRDownloaderConfig {
    public final int readTimeout;
    public final int connectTimeout;
    public final boolean databaseEnabled;

    private PRDownloaderConfig(Builder b) {
        readTimeout = b.readTimeout;
        connectTimeout = b.connectTimeout;
        databaseEnabled = b.databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        int readTimeout = 20000;
        int connectTimeout = 20000;
        boolean databaseEnabled;

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
