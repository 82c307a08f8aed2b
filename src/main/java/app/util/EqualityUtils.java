package app.util;

/**
 * Null-safe equality helpers.
 */
public final class EqualityUtils {

    private EqualityUtils() {
    }
}
