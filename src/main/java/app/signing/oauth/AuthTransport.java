/*
 * ScribeJava OAuth2 API definition whose authorize and token endpoints sit under
 * ApiConfig2.baseUrl; Holder gives one shared instance, created when Holder is first used.
 */
package app.signing.oauth;

import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.oauth2.clientauthentication.ClientAuthentication;
import com.github.scribejava.core.oauth2.clientauthentication.RequestBodyAuthenticationScheme;

import app.signing.ApiConfig2;

public class AuthTransport extends DefaultApi20 {

  public static class Holder {
    public static final AuthTransport INSTANCE = new AuthTransport();
  }

  // The signing server's token endpoint takes the client's id and secret in the form body.
  @Override
  public String getAccessTokenEndpoint() {
    // The URL is rebuilt on each call, so a changed ApiConfig2.baseUrl takes effect without a new
    // instance.
    return ApiConfig2.baseUrl + "/oauth/access_token";
  }

  @Override
  protected String getAuthorizationBaseUrl() {
    return ApiConfig2.baseUrl + "/oauth/authorize";
  }

  @Override
  public ClientAuthentication getClientAuthentication() {
    return RequestBodyAuthenticationScheme.instance();
  }
}
