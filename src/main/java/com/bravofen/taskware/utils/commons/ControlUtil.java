/*
 * Null-tolerant checks on lists, string sets, Boolean, String and Integer values, each returning a
 * plain boolean so callers need no separate null test.
 */
package com.bravofen.taskware.utils.commons;

import java.util.List;
import java.util.Set;

public class ControlUtil {

    public static boolean isData(List<?> list) {
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isData(Set<String> list) {
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Treats null as false, so both null and Boolean.FALSE give true.
     */
    public static boolean isFALSE(Boolean bool) {
        if (bool == null || !bool) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Also returns false for an empty string, while whitespace-only text still counts as present.
     */
    public static boolean isNotNull(String txt) {
        if (txt != null && !txt.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotNullNumber(Integer n) {
        if (n != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True for a null or empty list.
     */
    public static boolean isNullData(List<?> list) {
        return !isData(list);
    }

    public static boolean isTRUE(Boolean bool) {
        if (bool != null && bool) {
            return true;
        } else {
            return false;
        }
    }
}
