/*
 * Models an HTTP URL assembled by a mutable Builder and frozen into an immutable HttpUrl. The
 * builder's toString renders the scheme, host, any non-default port and slash-joined path
 * segments. The HttpUrl constructor keeps that string as url, resolves the port and
 * percent-decodes each path segment into an unmodifiable list. Equality, hashing and toString rest
 * on the url string alone. Percent-decoding returns the input substring unchanged when there is
 * nothing to decode, and otherwise builds the result in an okio Buffer.
 */
package net.norvilor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;

public final class HttpUrl {
    public final String url;
    public final String host;
    public final int port;
    public final List<String> pathSegments;

    public HttpUrl(HttpUrl.Builder builder, ConstructorMarker constructorMarker) {
        percentDecode("", 0, 0, false);
        percentDecode("", 0, 0, false);
        this.host = builder.host;
        // A port of -1 means the scheme default: -1 with "https" resolves to 443, and an unknown
        // scheme leaves -1; a null scheme throws here.
        this.port = builder.port != -1 ? builder.port : defaultPort(builder.scheme);
        this.pathSegments = this.decodeList(builder.pathSegments, false);
        // Built from the builder's raw segments, so url keeps any escapes while pathSegments holds
        // the decoded text.
        this.url = builder.toString();
    }

    /**
     * Copies everything before the first '%' (or '+' when plusIsSpace) as is and decodes the rest:
     * "a%20b" gives "a b". With neither character present it returns the substring without
     * allocating a buffer.
     */
    public static String percentDecode(String str, int pos, int limit, boolean plusIsSpace) {
        for (int i = pos; i < limit; ++i) {
            char c = str.charAt(i);
            if (c == '%' || c == '+' && plusIsSpace) {
                Buffer out = new Buffer();
                out.writeUtf8(str, pos, i);
                percentDecode(out, str, i, limit, plusIsSpace);
                return out.readUtf8();
            }
        }

        return str.substring(pos, limit);
    }

    public final List<String> decodeList(List<String> list, boolean plusIsSpace) {
        ArrayList result = new ArrayList(list.size());

        // Null elements stay null at the same index rather than being dropped.
        for (Object element : list) {
            String it = (String) element;
            if (it != null) {
                String decoded = percentDecode(it, 0, it.length(), plusIsSpace);
                result.add(decoded);
            } else {
                result.add((Object) null);
            }
        }

        return Collections.unmodifiableList(result);
    }

    // Writes encoded[pos, limit) to the buffer, decoding %XX escapes and, if asked, '+' as a space.
    private static void percentDecode(Buffer buffer, String encoded, int pos, int limit, boolean plusIsSpace) {
        int i = pos;

        while (i < limit) {
            int codePoint = encoded.codePointAt(i);
            int d1;
            int d2;
            // 37 is '%', and an escape needs two more chars before limit; for "%2" at the end, or
            // "%G1", the '%' is written literally and decoding continues with the next char.
            if (codePoint == 37 && i + 2 < limit) {
                d1 = hexDigitToInt(encoded.charAt(i + 1));
                d2 = hexDigitToInt(encoded.charAt(i + 2));
                if (d1 != -1 && d2 != -1) {
                    // Escapes are written as raw bytes, so a multi-byte sequence such as %C3%A9
                    // becomes two bytes that readUtf8 later joins into one character.
                    buffer.writeByte((d1 << 4) + d2);
                    // Together with the charCount step below, this skips all three chars of the
                    // escape.
                    i += 2;
                } else {
                    buffer.writeUtf8CodePoint(codePoint);
                }
            } else if (codePoint == 43 && plusIsSpace) {
                // 43 is '+', written as byte 32, a space, only when plusIsSpace is set.
                buffer.writeByte(32);
            } else {
                buffer.writeUtf8CodePoint(codePoint);
            }

            i += Character.charCount(codePoint);
        }

    }

    /**
     * Maps '0'-'9' to 0-9 and 'a'-'f' or 'A'-'F' to 10-15, so 'c' gives 99 - 97 + 10 = 12; any
     * other char gives -1.
     */
    public static int hexDigitToInt(char c) {
        if (48 <= c ? 57 >= c : false) {
            return c - 48;
        } else if (97 <= c ? 102 >= c : false) {
            return c - 97 + 10;
        } else {
            return (65 <= c ? 70 >= c : false) ? c - 65 + 10 : -1;
        }
    }

    /**
     * Case-sensitive, so "HTTP" gets -1; a null scheme throws NullPointerException.
     */
    public static int defaultPort(String scheme) {
        return scheme.equals("http") ? 80 : (scheme.equals("https") ? 443 : -1);
    }

    @Override
    public boolean equals(Object other) {
        // Two urls are equal only when their rendered strings match exactly, which keeps equals
        // consistent with hashCode.
        return other instanceof HttpUrl ? ((HttpUrl) other).url.equals(this.url) : false;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url;
    }

    public static final class Builder {
        public String scheme;
        public String host;
        public int port;
        public final List<String> pathSegments;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(this.scheme);
            builder.append("://");
            if (this.host.indexOf(':') != -1) {
                builder.append('[');
                builder.append(this.host);
                builder.append(']');
            } else {
                builder.append(this.host);
            }

            int localPort = this.port != -1 ? this.port : HttpUrl.defaultPort(this.scheme);
            // The port is written only when it differs from the scheme default: https with 8443
            // renders ":8443", and with 443 or -1 nothing.
            if (localPort != HttpUrl.defaultPort(this.scheme)) {
                builder.append(':');
                builder.append(localPort);
            }

            List segments = this.pathSegments;

            for (int i = 0; i < segments.size(); ++i) {
                builder.append('/');
                builder.append((String) segments.get(i));
            }

            return builder.toString();
        }

        /**
         * A port of -1 means use the scheme default, and the path starts as one empty segment, the
         * root.
         */
        public Builder() {
            this.port = -1;
            this.pathSegments = new ArrayList();
            this.pathSegments.add("");
        }
    }
}
