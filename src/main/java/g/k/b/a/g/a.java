/*
 * Percent-encodes strings. URLEncoder's UTF-8 form encoding is adjusted by a fixed table that
 * turns '*' into %2A and '+' into %20, and %7E back into '~'.
 */
package g.k.b.a.g;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class a {
    /**
     * Percent-encodes the given string.
     *
     * @param plain the string to encode
     * @return encoded string
     */
    public static String a(String plain) {
        g.c.a.a.i(plain, "Cannot encode null object");
        try {
            String encoded = URLEncoder.encode(plain, "UTF-8");
            // HashMap order does not matter, because no replacement output contains any key. For
            // example, "a b*~" encodes to "a+b*%7E" and then becomes "a%20b%2A~". A literal '+' in
            // the input is already %2B, so it is not turned into a space.
            for (Map.Entry<String, String> replacement : a_4.entrySet()) {
                String decodedString = replacement.getKey();
                String encodedString = replacement.getValue();
                // Pattern.quote makes '*' and '+' literal. Unquoted, they would be regex
                // quantifiers with nothing to repeat.
                encoded = encoded.replaceAll(Pattern.quote(decodedString), encodedString);
            }

            return encoded;
        } catch (UnsupportedEncodingException uee) {
            throw new g.k.b.a.b.a("Charset not found while encoding string: UTF-8", uee);
        }
    }

    public static final Map<String, String> a_4;

    static {
        final Map<String, String> repl = new HashMap<>();
        repl.put("*", "%2A");
        repl.put("+", "%20");
        repl.put("%7E", "~");
        // Wrapped as unmodifiable, so the table cannot change after class initialization.
        a_4 = Collections.unmodifiableMap(repl);
    }
}
