/*
 * Second step of a chain: it receives an access token as the success result, then posts the
 * KeyValue to the signature verify URL and sends the decoded Marker, or any error, to the wrapped
 * callback. A failure from the first step is forwarded unchanged.
 */
package app.signing.task;

import android.os.AsyncTask;

import app.model.KeyValue;
import app.model.Marker;
import app.signing.client.RequestTask;
import app.signing.task.request.SignatureVerifyRequest;

public final class SignatureCallback implements ResultCallback {

  public final ResultCallback callback;
  public final KeyValue body;

  @Override
  public void onSuccess(Object result) {
    String token = (String) result;
    SignatureVerifyRequest request = new SignatureVerifyRequest(callback);
    RequestTask task = new RequestTask(request, token, body, Marker.class);
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override
  public void onFailure(Exception e) {
    callback.onFailure(e);
  }

  public SignatureCallback(ResultCallback callback, KeyValue body) {
    this.callback = callback;
    this.body = body;
  }
}
