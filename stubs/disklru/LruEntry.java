// Replacement for an entry of Glide's disk LRU cache as its editor (app.tasks.CacheEditor, kind 2)
// sees it: whether it already holds a value, the editor writing it, and the files being written.
package disklru;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;

public final class LruEntry {
    public final boolean readable;
    public final File[] dirtyFiles;
    /** The editor made for this edit; the caller that makes it sets it here. */
    public Object currentEditor;
    final DiskLruCache.Editor editor;

    LruEntry(boolean readable, File[] dirtyFiles, DiskLruCache.Editor editor) {
        this.readable = readable;
        this.dirtyFiles = dirtyFiles;
        this.editor = editor;
    }
}
