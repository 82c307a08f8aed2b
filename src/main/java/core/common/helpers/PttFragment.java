package core.common.helpers;

/**
 * Format flags: whether a format value carries a flag.
 */
public final class PttFragment {
    private PttFragment() {
    }

    public static boolean isFormat(int format, int flag) {
        return (format & flag) == flag;
    }
}
