package app.util;

/**
 * String building helpers (name joins, concatenation), shared by the whole app.
 */
public final class StringHelper {

    private StringHelper() {
    }
}
