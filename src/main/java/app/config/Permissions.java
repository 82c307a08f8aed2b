package app.config;

/**
 * The runtime permissions the app asks for at start.
 */
public final class Permissions {

    private Permissions() {
    }
}
