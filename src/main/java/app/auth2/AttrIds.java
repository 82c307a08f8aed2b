/*
 * Holds one public static array of seven fixed integer attribute resource ids.
 */
package app.auth2;

public final class AttrIds {
    // Attribute resource ids
    public static final int[] attrIds = new int[]{
            2130969565,
            2130969566,
            2130969567,
            2130969568,
            2130969569,
            2130969570,
            2130969571
    };
}
