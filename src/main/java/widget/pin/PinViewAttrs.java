/*
 * Holds ten integer attribute ids in one fixed, ordered static array.
 */
package widget.pin;

public final class PinViewAttrs {

    public static final int[] attrIds = {
        2130969198,
        2130969202,
        2130969509,
        2130969513,
        2130969526,
        2130969527,
        2130969528,
        2130969529,
        2130969530,
        2130969656,
    };
}
