// Replacement for OkHttp's disk LRU cache (internal to OkHttp, and it takes only its own editor),
// as far as its editor (app.tasks.CacheEditor, kind 8) writes through it: values are files in one
// folder, written to a dirty file and published by renaming it when the edit succeeds.
package diskcache;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import files.FileAccess;

/**
 * Unlike OkHttp's cache, this one keeps no journal and no size limit, and evicts nothing; entries
 * live only in this object's memory.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;
    public final FileAccess fileSystem = new FileAccess();
    public boolean closed;
    private final Map<String, CacheEntry> entries = new LinkedHashMap<>();

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** The entry to edit for the key; null while another edit of it is open. */
    public synchronized CacheEntry edit(String key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEntry(directory, key, valueCount);
            entries.put(key, entry);
        }
        return entry.currentEditor != null ? null : entry;
    }

    /** The published file of the key's value at index, or null when there is none. */
    public synchronized File get(String key, int index) {
        CacheEntry entry = entries.get(key);
        return entry != null && entry.readable ? entry.cleanFiles.get(index) : null;
    }

    /**
     * Ends the edit that editor makes. A success with every value written publishes the values; a
     * failure, or a new entry missing a value, deletes what was written. A zombie entry is dropped.
     */
    public synchronized void completeEdit(Object editor, boolean success) {
        CacheEntry entry = null;
        for (CacheEntry candidate : entries.values()) {
            if (candidate.currentEditor == editor) {
                entry = candidate;
            }
        }
        if (entry == null) {
            return;
        }
        for (File dirty : entry.dirtyFiles) {
            if (!dirty.exists() && !entry.readable) {
                success = false;
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.dirtyFiles.get(i);
            if (success && !entry.zombie && dirty.exists()) {
                File clean = entry.cleanFiles.get(i);
                clean.delete();
                dirty.renameTo(clean);
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        if (entry.zombie || (!success && !entry.readable)) {
            entries.remove(entry.key);
            if (entry.zombie) {
                for (File clean : entry.cleanFiles) {
                    clean.delete();
                }
            }
            return;
        }
        if (success) {
            entry.readable = true;
        }
    }
}
