/*
 * The signing server's paths of the local server (part of the local replacement of the app's
 * servers), reached through ApiConfig2.baseUrl:
 * - POST /oauth/access_token (form client_id, client_secret, refresh_token, grant_type=refresh_token):
 *   an OAuth2 token answer for a client of the table oauthClient ({secret, refreshTokens}); the
 *   refresh token is used up and a new one handed out.
 * - POST /validation/validateMernis (IdInformationModel {tckn, name, surname, birthYear}) -> {value}:
 *   true when the identity number is well formed (its two check digits) and the registry table
 *   (registry/{tckn}) holds that person with that name, surname and birth year.
 * - POST /signature/verify ({key, value}) -> {status}: NOT_ENROLLED when no signature is enrolled
 *   under key (table signatureEnrollment), VERIFIED when value is Base64 of an ISO/IEC 19794-7
 *   signature record (format identifier "SDI\0"), else DECLINED. Comparing handwriting with the
 *   enrolled one is a biometric engine, not rebuilt here.
 * The last two want "Authorization: Bearer <access token>" from the first; 401 otherwise.
 */
package taskware.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import taskware.server.TaskwareServer.HttpError;
import taskware.server.TaskwareServer.Request;
import taskware.server.TaskwareServer.Response;

final class SigningApi {

    static final long ACCESS_SECONDS = 3600;

    private final ServerData data;

    SigningApi(ServerData data) {
        this.data = data;
    }

    Response handle(Request request) {
        if (!"POST".equals(request.method)) {
            throw new HttpError(405, "POST expected");
        }
        switch (request.path.replaceAll("/+$", "")) {
            case "/oauth/access_token":
                return accessToken(request.form());
            case "/validation/validateMernis":
                Tokens.check(request.authorization, "signing");
                return validateMernis(request.json());
            case "/signature/verify":
                Tokens.check(request.authorization, "signing");
                return verify(request.json());
            default:
                throw new HttpError(404, "no such path: " + request.path);
        }
    }

    @SuppressWarnings("unchecked")
    private Response accessToken(Map<String, String> form) {
        if (!"refresh_token".equals(form.get("grant_type"))) {
            return oauthError(400, "unsupported_grant_type", "only grant_type=refresh_token is served");
        }
        String clientId = form.get("client_id");
        String refreshToken = form.get("refresh_token");
        if (clientId == null || clientId.isEmpty() || refreshToken == null || refreshToken.isEmpty()) {
            return oauthError(400, "invalid_request", "client_id and refresh_token are required");
        }
        Map<String, Object> client = data.get("oauthClient", clientId);
        if (client == null || !String.valueOf(client.get("secret")).equals(form.get("client_secret"))) {
            return oauthError(401, "invalid_client", "unknown client or wrong secret");
        }
        String newRefresh;
        synchronized (data) {
            List<String> tokens = client.get("refreshTokens") instanceof List
                    ? new ArrayList<>((List<String>) client.get("refreshTokens")) : new ArrayList<>();
            if (!tokens.remove(refreshToken)) {
                return oauthError(400, "invalid_grant", "the refresh token is not valid for this client");
            }
            newRefresh = Tokens.signing(clientId, "signing-refresh", 30L * 24 * 3600);
            tokens.add(newRefresh);
            client.put("refreshTokens", tokens);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", Tokens.signing(clientId, "signing", ACCESS_SECONDS));
        body.put("token_type", "bearer");
        body.put("expires_in", ACCESS_SECONDS);
        body.put("refresh_token", newRefresh);
        body.put("scope", "signing");
        return Response.json(200, body);
    }

    private static Response oauthError(int status, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return Response.json(status, body);
    }

    private Response validateMernis(JsonObject body) {
        String tckn = RestApi.text(body, "tckn");
        String name = RestApi.text(body, "name");
        String surname = RestApi.text(body, "surname");
        String birthYear = RestApi.text(body, "birthYear");
        if (blank(tckn) || blank(name) || blank(surname) || blank(birthYear)) {
            throw new HttpError(400, "tckn, name, surname and birthYear are required");
        }
        boolean valid = false;
        Map<String, Object> person = data.get("registry", tckn.trim());
        if (wellFormed(tckn.trim()) && person != null) {
            valid = upper(name).equals(upper(ServerData.str(person.get("name"))))
                    && upper(surname).equals(upper(ServerData.str(person.get("surname"))))
                    && birthYear.trim().equals(ServerData.str(person.get("birthYear")));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("value", valid);
        return Response.json(200, answer);
    }

    /** An identity number: 11 digits, no leading zero, and its two check digits. */
    static boolean wellFormed(String tckn) {
        if (!tckn.matches("[1-9]\\d{10}")) {
            return false;
        }
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) {
            d[i] = tckn.charAt(i) - '0';
        }
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        int tenth = Math.floorMod(odd * 7 - even, 10);
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            sum += d[i];
        }
        return d[9] == tenth && d[10] == sum % 10;
    }

    private Response verify(JsonObject body) {
        String key = RestApi.text(body, "key");
        String value = RestApi.text(body, "value");
        if (blank(key) || blank(value)) {
            throw new HttpError(400, "key and value are required");
        }
        byte[] record;
        try {
            record = Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "value is not Base64");
        }
        String status;
        if (data.get("signatureEnrollment", key) == null) {
            status = "NOT_ENROLLED";
        } else if (record.length > 16 && "SDI\0".equals(new String(record, 0, 4, StandardCharsets.ISO_8859_1))) {
            status = "VERIFIED";
        } else {
            status = "DECLINED";
        }
        Map<String, Object> verification = new LinkedHashMap<>();
        verification.put("id", ServerData.newId());
        verification.put("key", key);
        verification.put("status", status);
        verification.put("date", ServerData.now());
        data.put("signatureVerification", verification);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        return Response.json(200, answer);
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String upper(String text) {
        return text == null ? "" : text.trim().toUpperCase(new Locale("tr", "TR"));
    }
}
