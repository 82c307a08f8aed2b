/*
 * Holds the bearer-token prefix and strips it from header values.
 */
package app.auth;

public final class PrefixUtil {

    public static final String className = "g.l.a.i.y.b";
    public static final String TOKEN_PREFIX = "Bearer ";

    // Drops the first seven characters
    public static String stripPrefix(String string){
        // Seven is the length of TOKEN_PREFIX, so "Bearer abc" yields "abc"; input shorter than
        // seven characters throws StringIndexOutOfBoundsException.
        return string.substring(7);
    }
}
