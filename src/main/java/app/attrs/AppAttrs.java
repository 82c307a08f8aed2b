/*
 * Holds one public constant: a fixed-order table of nineteen integer attribute identifiers.
 */
package app.attrs;

public final class AppAttrs {
    /**
     * The final modifier fixes only the array reference. The nineteen entries appear in ascending
     * numeric order.
     */
    public static final int[] attrIds =
            new int[] {
                    2130968579,
                    2130968580,
                    2130968632,
                    2130968988,
                    2130968993,
                    2130969003,
                    2130969049,
                    2130969137,
                    2130969151,
                    2130969152,
                    2130969163,
                    2130969388,
                    2130969505,
                    2130969549,
                    2130969641,
                    2130969642,
                    2130969711,
                    2130969824,
                    2130969854
            };
}
