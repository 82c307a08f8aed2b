/*
 * Firebase stand-in helper (own code): runs the stand-in's callbacks (snapshot listeners, value
 * listeners, storage progress) on the Android main looper, as Firebase does, so that a test that
 * idles the main looper sees them. Outside Android (no main looper) they run at once.
 */
package com.google.firebase.standin;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThread {

    /** Posts to the main looper. */
    public static final Executor EXECUTOR = MainThread::post;

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        Handler handler = null;
        try {
            Looper looper = Looper.getMainLooper();
            if (looper != null) {
                handler = new Handler(looper);
            }
        } catch (Throwable noAndroid) {
            handler = null;
        }
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
