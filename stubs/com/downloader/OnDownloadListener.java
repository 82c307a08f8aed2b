// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by a registry here): only
// the members the app calls.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
