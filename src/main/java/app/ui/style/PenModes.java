package app.ui.style;

public class PenModes {
    /**
     * These mode fields are not final, so any code can reassign them.
     */
    public static int MODE_NONE=0;

    public static int MODE_PEN=1;

    public static int MODE_ERASE=2;
}
