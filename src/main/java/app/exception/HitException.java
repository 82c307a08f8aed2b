package app.exception;

/**
 * A tap on the page hit more than one form component.
 */
public class HitException extends Exception {
    public HitException(String message) {
        super(message);
    }
}
