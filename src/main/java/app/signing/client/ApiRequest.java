/*
 * Pairs a JsonHttpClient for one service URL with the callback that receives its decoded response;
 * RequestTask runs it.
 */
package app.signing.client;

import app.signing.task.ResultCallback;

public class ApiRequest<T> {
    public ResultCallback<T> callback;
    public JsonHttpClient<T> client;

    public ApiRequest(String serviceUrl, ResultCallback<T> callback) {
        this.callback = callback;
        this.client = new JsonHttpClient<>(serviceUrl);
    }
}
