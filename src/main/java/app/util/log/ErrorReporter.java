package app.util.log;

import android.util.Log;

import g.n.c.s.i_2;
import g.n.c.s.j.g.k_2;
import g.n.c.s.j.g.l_2;
import g.n.c.s.j.g.v;
import g.n.c.s.j.g.x;

/**
 * Sends each error both to logcat and to the crash reporter, so entries appear in both places.
 */
public class ErrorReporter {

    /**
     * Writes to logcat, appends "tag : message" to the crash log, then queues the exception as a
     * non-fatal.
     */
    public static void reportError(String tag, String message, Throwable exception){
        Log.e(tag, message, exception);
        i_2.a().b(tag +" : "+message);
        // hand the exception to the crash reporter's background worker as a non-fatal
        v controller = i_2.a().a.f;
        Thread thread = Thread.currentThread();
        long timestamp = System.currentTimeMillis();
        k_2 worker = controller.e;
        x nonFatalTask = new x(controller, timestamp, exception, thread);
        worker.b(new l_2(worker, nonFatalTask));
    }

    /**
     * Same as reportError but records no exception.
     */
    public static void logError(String tag, String message){
        Log.e(tag, message);
        i_2.a().b(tag +" : "+message);
    }
}
