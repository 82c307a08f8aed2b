/*
 * Static facade over two preference stores: a private "settings" SharedPreferences for flags,
 * numbers and plain strings, and a SecurePreferences store for secret strings. Both are created
 * when the class first loads, so AppConfig.instance must already be set by then. Reads return a
 * sentinel when a key is missing, and most writes are applied asynchronously.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravofen.taskware.config.AppConfig;

import com.securepreferences.SecurePreferences;

import java.util.Set;

public class SettingsPrefs {
    /**
     * Built from the context in AppConfig.instance during class initialisation.
     */
    public static final SharedPreferences prefs = AppConfig.instance.getSharedPreferences("settings", Context.MODE_PRIVATE);
    public static final SharedPreferences securePrefs = new SecurePreferences(AppConfig.instance,"settings","secureSettings");

    public static void removeAllSecure(String... fields){
        for (String field : fields) {
            removeSecure(field);
        }
    }

    public static boolean getBoolean(String key,boolean defaultValue) {
        return prefs.getBoolean(key,defaultValue);
    }

    /**
     * A missing key reads as -1, so a stored -1 cannot be told apart from an absent value.
     */
    public static int getInt(String roleUsedForSkillsFilter) {
        return prefs.getInt(roleUsedForSkillsFilter, -1);
    }

    /**
     * Returns a boxed Long; a missing key reads as -1.
     */
    public static Long getLong(String role) {
        return prefs.getLong(role, -1);
    }

    /**
     * Returns null when the key is absent from the secure store.
     */
    public static String getSecureString(String name) {
        return securePrefs.getString(name,null);
    }

    public static String getString(String role) {
        return prefs.getString(role, null);
    }

    public static Set<String> getStringSet(String languages) {
        return prefs.getStringSet(languages,null);
    }

    public static boolean hasSecure(String oAuthRefreshTokenJtiKey) {
        return securePrefs.contains(oAuthRefreshTokenJtiKey);
    }

    public static void putInt(String roleUsedForSkillsFilter, int value) {
        prefs.edit().putInt(roleUsedForSkillsFilter,value).apply();
    }

    /**
     * roleValue is unboxed, so a null value throws NullPointerException.
     */
    public static void putLong(String role, Long roleValue) {
        prefs.edit().putLong(role,roleValue).apply();
    }

    /**
     * apply() writes in the background without reporting success.
     */
    public static void putSecureString(String authorization, String format) {
        securePrefs.edit().putString(authorization,format).apply();
    }

    public static void putString(String role, String type) {
        prefs.edit().putString(role,type).apply();
    }

    public static void removeSecure(String field) {
        securePrefs.edit().remove(field).apply();
    }

    /**
     * Unlike the other writers, commit() writes synchronously and returns whether the write
     * succeeded.
     */
    public static boolean putBoolean(String signedIn, boolean b) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(signedIn, b);
        return editor.commit();
    }
}
