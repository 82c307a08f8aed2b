package g.k.b.a.g;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public abstract class b {
    /**
     * Reads the contents of a stream converting them into a string.
     *
     * @param stream the stream to read. Doesn't work on non-text streams.
     * @return the String representation of the stream
     * @throws IOException if there's an IO problem
     */
    public static String a(InputStream stream)
            throws IOException {
        g.c.a.a.i(stream, "Cannot get String from a null object");
        char[] buffer = new char[65536];
        StringBuilder result = new StringBuilder();
        // Closing the reader also closes the stream, so the caller can't read it afterwards.
        try (
                Reader reader = new InputStreamReader(stream, "UTF-8");
        ) {
            int charsRead;
             do {
                charsRead = reader.read(buffer, 0, buffer.length);
                if (charsRead > 0) {
                    result.append(buffer, 0, charsRead);
                }
            } while (charsRead >= 0);
        }

        return result.toString();
    }
}
