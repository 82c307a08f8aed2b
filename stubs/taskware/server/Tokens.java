/*
 * Token issuing and checking of the local server (part of the local replacement of the app's
 * servers): HS256 JWS made with jjwt. An access token carries uid, organization, organizationAdmin,
 * authorities (a JSON text of the per-module rights) and exp, and is handed out as "Bearer <jws>";
 * a refresh token carries uid, organization and kind "refresh". The key is this server's own secret.
 */
package taskware.server;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;

public final class Tokens {

    /** Lifetimes in seconds; tests may shorten the access token's to see the 401 and refresh path. */
    public static volatile long accessSeconds = 3600;
    public static volatile long refreshSeconds = 30L * 24 * 3600;

    private static final byte[] SECRET = new byte[32];

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private Tokens() {
    }

    /** An access token for the employee row, as the app stores it: "Bearer <jws>". */
    public static String access(Map<String, Object> employee, String authoritiesJson, long seconds) {
        long exp = System.currentTimeMillis() / 1000 + seconds;
        return "Bearer " + Jwts.builder()
                .setSubject(ServerData.str(employee.get("email")))
                .claim("uid", ServerData.str(employee.get("id")))
                .claim("organization", ServerData.str(employee.get("organizationId")))
                .claim("organizationAdmin", ServerData.bool(employee.get("organizationAdmin")))
                .claim("authorities", authoritiesJson)
                .claim("kind", "access")
                .claim("exp", exp)
                .setIssuedAt(new Date())
                .signWith(SignatureAlgorithm.HS256, SECRET)
                .compact();
    }

    public static String refresh(Map<String, Object> employee) {
        return Jwts.builder()
                .claim("uid", ServerData.str(employee.get("id")))
                .claim("organization", ServerData.str(employee.get("organizationId")))
                .claim("kind", "refresh")
                .claim("exp", System.currentTimeMillis() / 1000 + refreshSeconds)
                .setId(ServerData.newId())
                .signWith(SignatureAlgorithm.HS256, SECRET)
                .compact();
    }

    /** A token of the signing server (kind "signing" or "signing-refresh") for an OAuth client. */
    static String signing(String clientId, String kind, long seconds) {
        return Jwts.builder()
                .claim("client", clientId)
                .claim("kind", kind)
                .claim("exp", System.currentTimeMillis() / 1000 + seconds)
                .setId(ServerData.newId())
                .signWith(SignatureAlgorithm.HS256, SECRET)
                .compact();
    }

    /**
     * The claims of a token this server signed, of the given kind; a "Bearer " prefix is dropped.
     * Throws HttpError 401 when it is missing, forged, of another kind or expired.
     */
    static Claims check(String token, String kind) {
        if (token == null || token.trim().isEmpty()) {
            throw new TaskwareServer.HttpError(401, "no token");
        }
        String jws = token.trim();
        if (jws.regionMatches(true, 0, "Bearer ", 0, 7)) {
            jws = jws.substring(7).trim();
        }
        try {
            Claims claims = Jwts.parser().setSigningKey(SECRET).parseClaimsJws(jws).getBody();
            if (!kind.equals(claims.get("kind"))) {
                throw new TaskwareServer.HttpError(401, "wrong token kind");
            }
            return claims;
        } catch (ExpiredJwtException e) {
            throw new TaskwareServer.HttpError(401, "token expired");
        } catch (JwtException | IllegalArgumentException e) {
            throw new TaskwareServer.HttpError(401, "invalid token: " + e.getMessage());
        }
    }
}
