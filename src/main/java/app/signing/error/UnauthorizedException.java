/*
 * Raised by JsonHttpClient for HTTP 401, with the response text as message.
 */
package app.signing.error;

public class UnauthorizedException extends ApiException {

    public UnauthorizedException(String message) {
        super(message);
    }
}
