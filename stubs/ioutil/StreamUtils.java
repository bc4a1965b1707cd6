// Replacement for a library's stream helper (the library is not identified).
package ioutil;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream, ignoring a failure to close it. */
    public static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
