/*
 * Exchanges a refresh token for a new access token. It builds a POST to the configured base URL
 * plus /oauth/access_token, carrying the client id and secret from the inherited config n together
 * with the refresh-grant parameters. The encoded body is sent through the client o that the base
 * class creates. A non-200 status is turned into a thrown g.k.b.a.e.b carrying the extracted error
 * code, description, URI and raw body. Otherwise the extracted fields and raw body go to the
 * g.k.b.a.e.a constructor.
 */
package g.k.b.a.f;

import app.signing.ApiConfig2;
import g.k.b.a.e.c_2;
import g.k.b.a.e.d_2;
import g.k.b.a.e.g_2;
import g.k.b.a.e.i_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Pattern;

public class a extends b<g.k.b.a.e.a> {

    public final g.k.b.a.a.a.a p;

    public a(g.k.b.a.a.a.a p, c_2 config) {
        super(config);
        this.p = p;
    }

    public final g.k.b.a.e.a a(String refreshToken) throws IOException {
        if (refreshToken == null || refreshToken.isEmpty()) {
            throw new IllegalArgumentException("The refreshToken cannot be null or empty");
        }
        final d_2 request = new d_2(i_2.POST, ApiConfig2.baseUrl + "/oauth/access_token");
        final c_2 config = this.n;

        request.a("client_id", config.a);
        request.a("client_secret", config.b);
        request.a("refresh_token", refreshToken);
        request.a("grant_type", "refresh_token");

        final Pattern tokenPattern = g.k.b.a.c.a.a_4;
        final g.k.b.a.c.a extractor = g.k.b.a.c.a.a_2.a;
        final g.k.b.a.d.a httpClient = this.o;

        final Map<String, String> headers = request.e;
        final i_2 verb = request.b;
        final String completeUrl = request.b();
        final String requestBody = request.d.a();
        byte[] bytes;
        try {
            // The body is encoded with the platform default charset, not a fixed one. An
            // unsupported charset name is rethrown as g.k.b.a.b.a.
            bytes = requestBody.getBytes(Charset.defaultCharset().name());
        } catch (UnsupportedEncodingException e) {
            throw new g.k.b.a.b.a("Unsupported Charset: " + Charset.defaultCharset().name(), e);
        }
        final g_2 response = ((g.k.b.a.d.b.a) httpClient).b(null, headers, verb, completeUrl,
                g.k.b.a.d.b.a.b.BYTE_ARRAY, bytes);
        final String body = response.a();
        // The body is checked before the status is read, so the same check also applies to error
        // responses.
        g.c.a.a.g(body, "Response body is incorrect. Can't extract a token from an empty string");

        URI errorUri = null;
        // Any status other than exactly 200, including other 2xx codes, takes the error path.
        if (response.a_4 != 200) {
            String errorBody = response.a();
            String errorCode = g.k.b.a.c.a.a(errorBody, g.k.b.a.c.a.f, true);
            String errorDescription = g.k.b.a.c.a.a(errorBody, g.k.b.a.c.a.g_3, false);
            String errorUriString = g.k.b.a.c.a.a(errorBody, g.k.b.a.c.a.h, false);
            if (errorUriString != null) {
                try {
                    errorUri = URI.create(errorUriString);
                } catch (IllegalArgumentException e) {
                    // a malformed error URI is left out
                }
            }
            // The error code string is converted to an int before the exception is built.
            int code = d.f.a.g_2.com$github$scribejava$core$model$OAuth2AccessTokenErrorResponse$ErrorCode$s$valueOf(errorCode);
            throw new g.k.b.a.e.b(code, errorDescription, errorUri, errorBody);
        }

        String accessToken = g.k.b.a.c.a.a(body, g.k.b.a.c.a.a_4, true);
        String tokenType = g.k.b.a.c.a.a(body, g.k.b.a.c.a.b, false);
        String expiresInString = g.k.b.a.c.a.a(body, g.k.b.a.c.a.c, false);
        Integer expiresIn;
        // A missing or non-integer expiry, such as "3600s" or "1e3", yields null instead of an
        // exception.
        if (expiresInString != null) {
            try {
                expiresIn = Integer.valueOf(expiresInString);
            } catch (NumberFormatException e) {
                expiresIn = null;
            }
        } else {
            expiresIn = null;
        }
        String newRefreshToken = g.k.b.a.c.a.a(body, g.k.b.a.c.a.d, false);
        String scope = g.k.b.a.c.a.a(body, g.k.b.a.c.a.e, false);
        // The raw body is passed along with the extracted fields.
        return new g.k.b.a.e.a(accessToken, tokenType, expiresIn, newRefreshToken, scope, body);
    }
}
