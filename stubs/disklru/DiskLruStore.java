// Replacement for the Glide disk LRU cache that app.tasks.CacheEditor's kind 2 edits (Glide keeps
// that cache's entries and completeEdit private). The work is handed on to Glide's served
// disklrucache: an edit opens its editor for the key, and completing the edit commits it (a value
// whose file was not written is dropped) or aborts it.
package disklru;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public final class DiskLruStore {
    public final File directory;
    public final int valueCount;
    public final DiskLruCache cache;
    private final List<LruEntry> editing = new ArrayList<>();

    public DiskLruStore(File directory, int valueCount, long maxSize) throws IOException {
        this.directory = directory;
        this.valueCount = valueCount;
        this.cache = DiskLruCache.open(directory, 1, valueCount, maxSize);
    }

    /** Starts an edit of the key's entry; null while another edit of it is open. */
    public synchronized LruEntry edit(String key) throws IOException {
        boolean readable = cache.get(key) != null;
        DiskLruCache.Editor editor = cache.edit(key);
        if (editor == null) {
            return null;
        }
        File[] dirtyFiles = new File[valueCount];
        // Calling getFile for every index marks each value as written in Glide's editor, so
        // committing a new entry with a file missing drops the edit instead of throwing.
        for (int i = 0; i < valueCount; i++) {
            dirtyFiles[i] = editor.getFile(i);
        }
        LruEntry entry = new LruEntry(readable, dirtyFiles, editor);
        editing.add(entry);
        return entry;
    }

    /** Ends the edit that editor makes: a success publishes the written files, a failure drops them. */
    public static void completeEdit(DiskLruStore store, Object editor, boolean success) {
        synchronized (store) {
            for (LruEntry entry : store.editing) {
                if (entry.currentEditor == editor) {
                    store.editing.remove(entry);
                    entry.currentEditor = null;
                    try {
                        if (success) {
                            entry.editor.commit();
                        } else {
                            entry.editor.abort();
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    return;
                }
            }
        }
    }
}
