/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members
 * the app calls. Files are fetched with HttpURLConnection on a worker thread; listeners are told on
 * the main thread.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloaderAccess;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadRequestBuilder builder;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener l) {
        onStartOrResumeListener = l;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener l) {
        onPauseListener = l;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener l) {
        onCancelListener = l;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener l) {
        onProgressListener = l;
        return this;
    }

    /** Starts the download; returns its id. */
    public int start(final OnDownloadListener listener) {
        final int id = IDS.incrementAndGet();
        if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URLConnection connection = new URL(builder.url).openConnection();
                    connection.setConnectTimeout(PRDownloaderAccess.connectTimeout());
                    connection.setReadTimeout(PRDownloaderAccess.readTimeout());
                    if (connection instanceof HttpURLConnection) {
                        int code = ((HttpURLConnection) connection).getResponseCode();
                        if (code >= 400) {
                            fail(listener, new Error(true, false, "HTTP " + code));
                            return;
                        }
                    }
                    final long total = connection.getContentLength();
                    File dir = new File(builder.dirPath);
                    dir.mkdirs();
                    long done = 0;
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            final long current = done;
                            if (onProgressListener != null) {
                                MAIN.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onProgressListener.onProgress(new Progress(current, total));
                                    }
                                });
                            }
                        }
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onDownloadComplete();
                        }
                    });
                } catch (Exception e) {
                    fail(listener, new Error(false, true, e.getMessage()));
                }
            }
        }).start();
        return id;
    }

    private static void fail(final OnDownloadListener listener, final Error error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(error);
            }
        });
    }
}
