/*
 * Holder grouping a client id, an access token, a refresh token and a validity deadline, all
 * public and settable without checks.
 */
package app.signing;

public class TokenData {
    public String clientId;
    public String accessToken;
    public String refreshToken;
    public Long validUntil;

    public TokenData(String clientId, String accessToken, String refreshToken, Long validUntil) {
        this.clientId = clientId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.validUntil = validUntil;
    }
}
