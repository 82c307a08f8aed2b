package app.signing;

import android.content.SharedPreferences;
import android.os.AsyncTask;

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
      g.c.a.a.g(clientId, "Invalid Api key");

      final String clientSecret = "secret";
      g.c.a.a.g(clientSecret, "Invalid Api secret");

      final AuthTransport transport = AuthTransport.Holder.INSTANCE;
      g.c.a.a.g(clientId, "You must provide an api key");

      final g.k.b.a.e.c_2 config = new g.k.b.a.e.c_2(
              clientId,
              clientSecret,
              "oob",
              1,
              null,
              null,
              null,
              "code",
              null,
              null,
              null);

      final CodeFlow code = new CodeFlow(transport, config);

      // Access Token Alınıyor ve SharedPreferences'a kaydediliyor

      final g.k.b.a.e.a token = code.a(AuthUtil.loadCredentials(AuthUtil.prefs).refreshToken);

      SharedPreferences msgStore = AuthUtil.prefs;
      final SharedPreferences.Editor editor = msgStore.edit();

      final String CLIENT_ID = AuthUtil.getClientId();
      final String ACCESS_TOKEN = token.n;
      final String REFRESH_TOKEN = token.q;
      final int EXPIRES_IN_VALUE = token.p;
      final Long VALID_UNTIL = new Date().getTime() + ((EXPIRES_IN_VALUE - 30) * 1000);

      editor.putString("CALRATEC_CLIENT_ID", CLIENT_ID);
      editor.putString("CALRATEC_ACCESS_TOKEN", AuthUtil.aesCrypt(CLIENT_ID, ACCESS_TOKEN, true));
      editor.putString("CALRATEC_REFRESH_TOKEN", AuthUtil.aesCrypt(CLIENT_ID, REFRESH_TOKEN, true));
      editor.putString("CALRATEC_VALID_UNTIL", AuthUtil.aesCrypt(CLIENT_ID, VALID_UNTIL.toString(), true));
      editor.commit();

      result = token.n;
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
