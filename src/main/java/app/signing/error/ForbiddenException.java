/*
 * Raised by JsonHttpClient for HTTP 403, with the response text as message.
 */
package app.signing.error;

public class ForbiddenException extends ApiException {

    public ForbiddenException(String message) {
        super(message);
    }
}
