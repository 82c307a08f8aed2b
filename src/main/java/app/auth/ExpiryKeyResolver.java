/*
 * Captures a JWT's expiry while the token is parsed: the parser calls this resolver with the
 * token's claims, and it writes the exp time into the caller-supplied array for the caller to read
 * afterwards.
 */
package app.auth;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwsHeader;
import io.jsonwebtoken.SigningKeyResolverAdapter;

import java.security.Key;
import java.util.Date;

public class ExpiryKeyResolver extends SigningKeyResolverAdapter {
    /**
     * Single-slot output owned by the caller; element 0 is overwritten on each resolve.
     */
    public final Date[] expiries;

    public ExpiryKeyResolver(Date[] expiries) {
        this.expiries = expiries;
    }

    // Only records the token's expiry; no key is resolved.
    @Override
    public Key resolveSigningKey(JwsHeader header, Claims claims) {
        // exp is in seconds; widening to long before multiplying avoids int overflow, e.g.
        // 1700000000 becomes 1700000000000 milliseconds.
        long exp = claims.get("exp", Integer.class) * (long) 1000;
        expiries[0] = new Date(exp);

        return null;
    }
}
