package app.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The PDF viewer's own AsyncTask: doInBackground runs on the given executor, onPostExecute on the
 * main thread unless the task was cancelled meanwhile.
 */
public abstract class BackgroundTask<Params, Progress, Result> {
    public static final Executor executor = Executors.newCachedThreadPool();
    public static final Executor DEFAULT_EXECUTOR = executor;
    public static final Executor EXECUTOR = executor;
    public static final Executor THREAD_POOL_EXECUTOR = executor;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile boolean cancelled;
    private volatile Thread worker;

    @SuppressWarnings("unchecked")
    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final BackgroundTask<Params, Progress, Result> execute(Executor executor, final Params... params) {
        return executeOnExecutor(executor, params);
    }

    @SafeVarargs
    public final BackgroundTask<Params, Progress, Result> executeOnExecutor(Executor executor, final Params... params) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (cancelled) return;
                worker = Thread.currentThread();
                final Result result;
                try {
                    result = doInBackground(params);
                } catch (RuntimeException e) {
                    Log.e("BackgroundTask", "task failed", e);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) onPostExecute(null);
                        }
                    });
                    return;
                } finally {
                    worker = null;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled) onPostExecute(result);
                    }
                });
            }
        });
        return this;
    }

    public boolean cancel(boolean mayInterrupt) {
        cancelled = true;
        Thread t = worker;
        if (mayInterrupt && t != null) t.interrupt();
        return true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
