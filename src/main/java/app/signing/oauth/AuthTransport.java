package app.signing.oauth;

public class AuthTransport extends g.k.b.a.a.a.a {

  public static class Holder {
    public static final AuthTransport INSTANCE = new AuthTransport();
  }
}
