// Replacement for OkHttp's file system (internal to OkHttp): a sink that writes a file through
// okio, its folder made first when missing.
package files;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

public final class FileAccess {
    public Sink openSink(File file) throws FileNotFoundException {
        try {
            return Okio.sink(file);
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            return Okio.sink(file);
        }
    }
}
