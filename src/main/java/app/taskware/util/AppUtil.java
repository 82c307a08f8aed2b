package app.taskware.util;

/**
 * Static helpers shared across the app, written from their call sites.
 */
public final class AppUtil {

    private AppUtil() {
    }
}
