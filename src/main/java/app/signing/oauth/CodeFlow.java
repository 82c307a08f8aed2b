package app.signing.oauth;

import g.k.b.a.e.c_2;

public class CodeFlow extends g.k.b.a.f.a {

  public CodeFlow(g.k.b.a.a.a.a client, c_2 config) {
    super(client, config);
  }

}
