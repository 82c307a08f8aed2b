/*
 * ScribeJava OAuth20Service set up from the API, key, secret, callback and response type, with
 * every other constructor option null.
 */
package app.signing.oauth;

import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.oauth.OAuth20Service;

public class CodeFlow extends OAuth20Service {

  public CodeFlow(DefaultApi20 client, String apiKey, String apiSecret, String callback, String responseType) {
    super(client, apiKey, apiSecret, callback, null, responseType, null, null, null, null);
  }

}
