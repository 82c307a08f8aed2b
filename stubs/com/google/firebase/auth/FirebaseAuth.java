/*
 * Firebase stand-in (own code, not Firebase's). Sign-in is a service that is not rebuilt here:
 * this plain stand-in accepts any non-empty credential (the app's own server has checked it
 * already) and keeps the signed-in user for the run. The user id is the "uid" claim of a custom
 * token when it carries one, else a name-based UUID of the token or email.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.trim().isEmpty()) {
            return failed("The custom token is empty.");
        }
        return signedIn(new FirebaseUser(uidOfToken(token.trim()), null));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            return failed("The email or password is empty.");
        }
        String normalized = email.trim().toLowerCase();
        return signedIn(new FirebaseUser(nameUuid("email:" + normalized), normalized));
    }

    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(() -> user);
        return source.getTask();
    }

    private static Task<AuthResult> failed(String message) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setException(new FirebaseException(message));
        return source.getTask();
    }

    private static String uidOfToken(String token) {
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                JsonElement claims = JsonParser.parseString(new String(json, StandardCharsets.UTF_8));
                if (claims.isJsonObject()) {
                    JsonObject o = claims.getAsJsonObject();
                    if (o.has("uid") && o.get("uid").isJsonPrimitive()) {
                        return o.get("uid").getAsString();
                    }
                }
            } catch (RuntimeException notAJwt) {
                // fall through to a name-based id
            }
        }
        return nameUuid("token:" + token);
    }

    private static String nameUuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
