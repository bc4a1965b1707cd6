// Replacement for an entry of OkHttp's disk cache (internal to OkHttp, whose cache takes only its
// own editor): its clean and dirty files per value, whether it holds a value, the editor writing
// it, and whether it was dropped while being written (zombie).
package diskcache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheEntry {
    public final String key;
    public final List<File> cleanFiles = new ArrayList<>();
    public final List<File> dirtyFiles = new ArrayList<>();
    public boolean readable;
    public boolean zombie;
    /** The editor made for the current edit; the caller that makes it sets it here. */
    public Object currentEditor;

    CacheEntry(File directory, String key, int valueCount) {
        this.key = key;
        for (int i = 0; i < valueCount; i++) {
            cleanFiles.add(new File(directory, key + "." + i));
            dirtyFiles.add(new File(directory, key + "." + i + ".tmp"));
        }
    }
}
