/*
 * Raised by JsonHttpClient for HTTP 400, with the response text as message.
 */
package app.signing.error;

public class BadRequestException extends ApiException {

    public BadRequestException(String message) {
        super(message);
    }
}
