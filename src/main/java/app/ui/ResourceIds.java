/*
 * Holds one shared, mutable static array of two fixed integer identifiers.
 */
package app.ui;

public final class ResourceIds {
    public static final int[] ids={
            2130968772,2130969660

    };
}
