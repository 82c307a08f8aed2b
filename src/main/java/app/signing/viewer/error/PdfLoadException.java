package app.signing.viewer.error;

/**
 * The document could not be opened by the viewer.
 */
public class PdfLoadException extends Exception {
    public PdfLoadException(String message) {
        super(message);
    }

    public PdfLoadException(Throwable cause) {
        super(cause);
    }
}
