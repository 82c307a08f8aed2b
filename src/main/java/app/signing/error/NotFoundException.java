/*
 * Raised by JsonHttpClient for HTTP 404, with the response text as message.
 */
package app.signing.error;

public class NotFoundException extends ApiException {

    public NotFoundException(String message) {
        super(message);
    }
}
