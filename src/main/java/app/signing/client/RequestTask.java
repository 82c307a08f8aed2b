/*
 * Runs an ApiRequest's POST on a background thread and hands the outcome to the request's callback
 * on the main thread; any exception from post is captured into ApiResult rather than thrown.
 */
package app.signing.client;

import android.os.AsyncTask;

public class RequestTask extends AsyncTask<Void, Void, ApiResult> {

  public final ApiRequest request;
  public final Object body;
  public final String token;
  public final Class type;

  @Override
  public ApiResult doInBackground(Void... params) {

    ApiResult result;

    try {
      Object data = request.client.post(token, body, type);
      result = new ApiResult(data);
    } catch (Exception ex) {
      result = new ApiResult(ex);
    }

    return result;
  }

  @Override
  public void onPostExecute(ApiResult result) {
    if (request.callback != null) {
      try {
        if (result.error != null) {
          // Rethrowing sends both stored errors and exceptions thrown by onSuccess through the
          // same catch into onFailure.
          throw result.error;
        }

        request.callback.onSuccess(result.data);
      } catch (Exception ex) {
        request.callback.onFailure(ex);
      }
    }
  }

  public RequestTask(ApiRequest request, String token, Object body, Class type) {
    this.request = request;
    this.token = token;
    this.body = body;
    this.type = type;
  }
}
