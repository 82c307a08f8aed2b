/*
 * Outcome of one background call: decoded data or the captured exception, with unset fields left
 * null.
 */
package app.signing.client;

public class ApiResult<T> {
    public T data = null;
    public Exception error = null;

    public ApiResult() { }

    public ApiResult(Exception error) { this.error = error; }

    public ApiResult(T data) { this.data = data; }
}
