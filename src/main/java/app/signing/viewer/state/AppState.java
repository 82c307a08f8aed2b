package app.signing.viewer.state;

/**
 * State shared by every viewer of the process: the device id the viewer read at start.
 */
public class AppState {
    public static AppState instance;
    public String deviceId;
}
