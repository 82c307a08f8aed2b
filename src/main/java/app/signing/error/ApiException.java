/*
 * Checked exception for a failed API call, with the response text as its message.
 */
package app.signing.error;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
