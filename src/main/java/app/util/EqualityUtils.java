package app.util;

import java.util.List;

/**
 * Null-safe equality helpers.
 */
public final class EqualityUtils {

    private EqualityUtils() {
    }

    /** Both null, or the same size with equal elements in order. */
    public static boolean listsEqual(List<?> first, List<?> second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            if (!objectsEqual(first.get(i), second.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** Both null, or equal by equals. */
    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
