package app.iso.biometrics.template;

/**
 * Capture device technology of a representation.
 */
public enum InputDevice {
    UNKNOWN(0), ELECTROMAGNETIC(1), SEMICONDUCTOR(2), SPECIAL_PEN_ACCELERATION(3), OPTICAL(4);

    public final int code;

    InputDevice(int code) {
        this.code = code;
    }
}
