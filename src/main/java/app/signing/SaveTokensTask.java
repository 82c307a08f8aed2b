/*
 * Refreshes the OAuth2 access token off the main thread using the refresh token already held in
 * AuthUtil.prefs, saves the new credentials back there, and reports the new access token or the
 * error to a ResultCallback. doInBackground never throws: it returns either the token string or
 * the caught exception, and onPostExecute, which runs on the main thread, picks onSuccess or
 * onFailure by that runtime type.
 */
package app.signing;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.github.scribejava.core.model.OAuth2AccessToken;
import com.github.scribejava.core.utils.Preconditions;

import app.auth2.AuthUtil;
import app.signing.oauth.AuthTransport;
import app.signing.oauth.CodeFlow;
import app.signing.task.ResultCallback;

import java.util.Date;

public final class SaveTokensTask extends AsyncTask<Void, Void, Object> {

  public final ResultCallback callback;

  @Override
  public Object doInBackground(Void... params) {

    Object result;

    try {

      final String clientId = AuthUtil.getClientId();
      Preconditions.checkEmptyString(clientId, "Invalid Api key");

      final String clientSecret = "secret";
      Preconditions.checkEmptyString(clientSecret, "Invalid Api secret");

      final AuthTransport transport = AuthTransport.Holder.INSTANCE;
      Preconditions.checkEmptyString(clientId, "You must provide an api key");

      // The "oob" callback and "code" response type are only construction arguments here; the call
      // below uses the refresh grant, not an authorization redirect.
      final CodeFlow code = new CodeFlow(transport, clientId, clientSecret, "oob", "code");

      // Access Token Alınıyor ve SharedPreferences'a kaydediliyor

      final OAuth2AccessToken token = code.refreshAccessToken(AuthUtil.loadCredentials(AuthUtil.prefs).refreshToken);

      SharedPreferences msgStore = AuthUtil.prefs;
      final SharedPreferences.Editor editor = msgStore.edit();

      final String CLIENT_ID = AuthUtil.getClientId();
      final String ACCESS_TOKEN = token.getAccessToken();
      final String REFRESH_TOKEN = token.getRefreshToken();
      final int EXPIRES_IN_VALUE = token.getExpiresIn();
      // Expiry in epoch milliseconds, set 30 seconds before the server's deadline: with expiresIn
      // 3600, VALID_UNTIL is now plus 3,570,000 ms.
      final Long VALID_UNTIL = new Date().getTime() + ((EXPIRES_IN_VALUE - 30) * 1000);

      editor.putString("CALRATEC_CLIENT_ID", CLIENT_ID);
      // The client id is stored as is; each other value goes through AuthUtil.aesCrypt with the
      // client id as its first argument.
      editor.putString("CALRATEC_ACCESS_TOKEN", AuthUtil.aesCrypt(CLIENT_ID, ACCESS_TOKEN, true));
      editor.putString("CALRATEC_REFRESH_TOKEN", AuthUtil.aesCrypt(CLIENT_ID, REFRESH_TOKEN, true));
      editor.putString("CALRATEC_VALID_UNTIL", AuthUtil.aesCrypt(CLIENT_ID, VALID_UNTIL.toString(), true));
      // commit writes synchronously, which blocks only this worker thread and not the main thread.
      editor.commit();

      result = token.getAccessToken();
    } catch (Exception ex) {
      result = ex;
    }

    return result;
  }

  @Override
  public void onPostExecute(Object result) {
    if (result instanceof String) {
      callback.onSuccess((String) result);
    } else if (result instanceof Exception){
      callback.onFailure((Exception) result);
    }
  }

  public SaveTokensTask(ResultCallback callback) {
    this.callback = callback;
  }
}
