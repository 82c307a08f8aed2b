/*
 * Request whose client posts to /validation/validateMernis under ApiConfig2.baseUrl; its callback
 * receives a BooleanWrapper.
 */
package app.signing.task.request;

import app.model.BooleanWrapper;
import app.signing.ApiConfig2;
import app.signing.client.ApiRequest;
import app.signing.task.ResultCallback;

public class MernisRequest extends ApiRequest<BooleanWrapper> {

  public MernisRequest(ResultCallback<BooleanWrapper> callback) {
    super(ApiConfig2.baseUrl + "/validation/validateMernis", callback);
  }
}
