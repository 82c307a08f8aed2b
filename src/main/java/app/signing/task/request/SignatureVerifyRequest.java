/*
 * Request whose client posts to /signature/verify under ApiConfig2.baseUrl; its callback receives
 * a Marker.
 */
package app.signing.task.request;

import app.model.Marker;
import app.signing.ApiConfig2;
import app.signing.client.ApiRequest;
import app.signing.task.ResultCallback;

public class SignatureVerifyRequest extends ApiRequest<Marker> {

  public SignatureVerifyRequest(ResultCallback<Marker> callback) {
    super(ApiConfig2.baseUrl + "/signature/verify", callback);
  }
}
