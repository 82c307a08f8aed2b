/*
 * Second step of a chain: it receives an access token as the success result, then posts the
 * IdInformationModel to the Mernis validation URL and sends the decoded BooleanWrapper, or any
 * error, to the wrapped callback. A failure from the first step is forwarded unchanged.
 */
package app.signing.task;

import android.os.AsyncTask;

import app.model.BooleanWrapper;
import app.model.IdInformationModel;
import app.signing.client.RequestTask;
import app.signing.task.request.MernisRequest;

public final class MernisCallback implements ResultCallback {

  public final ResultCallback callback;
  public final IdInformationModel body;

  @Override
  public void onSuccess(Object result) {
    String token = (String) result;
    MernisRequest request = new MernisRequest(callback);
    RequestTask task = new RequestTask(request, token, body, BooleanWrapper.class);
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override
  public void onFailure(Exception e) {
    callback.onFailure(e);
  }

  public MernisCallback(ResultCallback callback, IdInformationModel body) {
    this.callback = callback;
    this.body = body;
  }
}
