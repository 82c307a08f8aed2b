/*
 * Raised by JsonHttpClient for HTTP 500, with the response text as message.
 */
package app.signing.error;

public class ServerException extends ApiException {

    public ServerException(String message) {
        super(message);
    }
}
