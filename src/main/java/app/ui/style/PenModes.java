package app.ui.style;

public class PenModes {
    /**
     * These mode fields are not final, so any code can reassign them.
     */
    public static int MODE_NONE=0;

    public static int MODE_PEN=1;

    public static int MODE_ERASE=2;
    /**
     * The mode the signing dialogs last opened the pad in: 0 signature pad, 1 handwritten image
     * field (pen minPenWidth to maxPenWidth dp).
     */
    public static int lastActivePenMode=0;
    public static int minPenWidth=1;
    public static int maxPenWidth=4;
}
