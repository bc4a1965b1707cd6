/*
 * Drives CacheEditor over two kinds of disk cache: a DiskLruStore, whose edit exposes a file, and
 * a DiskCache, whose edit is written through a sink. Each edit helper opens an entry on the store
 * and wraps it in a CacheEditor. It points the entry's currentEditor at that editor before
 * returning it. The tests write a value or leave the edit empty, commit or abort, and then read
 * the entry back.
 */
package app.tasks;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import diskcache.CacheEntry;
import diskcache.DiskCache;
import disklru.DiskLruStore;
import disklru.LruEntry;
import okio.BufferedSink;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheEditorTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), UTF_8);
    }

    private static CacheEditor edit(DiskLruStore store, String key) throws IOException {
        // The entry and editor are tied both ways before the editor is returned, so a later commit
        // or abort acts on this entry.
        LruEntry entry = store.edit(key);
        CacheEditor editor = new CacheEditor(store, entry);
        entry.currentEditor = editor;
        return editor;
    }

    private static CacheEditor edit(DiskCache cache, String key) {
        CacheEntry entry = cache.edit(key);
        CacheEditor editor = new CacheEditor(cache, entry);
        entry.currentEditor = editor;
        return editor;
    }

    @Test
    public void glideEditorPublishesAWrittenValueAndDropsAnUnwrittenOne() throws IOException {
        DiskLruStore store = new DiskLruStore(folder.newFolder(), 1, 1 << 20);
        CacheEditor written = edit(store, "written");
        Files.write(written.getFile().toPath(), "value".getBytes(UTF_8));
        written.commit();
        // An edit committed with nothing written leaves no entry, as the null lookup below shows.
        edit(store, "unwritten").commit();

        // The file at index 0 of the published entry holds the bytes written to the editor's file.
        assertEquals("value", read(store.cache.get("written").getFile(0)));
        assertNull(store.cache.get("unwritten"));
    }

    @Test
    public void okHttpEditorCommitsAWrittenEntryAndAbortsAnUnwrittenOne() throws IOException {
        DiskCache cache = new DiskCache(folder.newFolder(), 1);
        CacheEditor written = edit(cache, "written");
        // Closing the buffered sink at the end of the try flushes "value" to the editor before
        // commit runs; committing inside the block could publish an incomplete value.
        try (BufferedSink sink = Okio.buffer(written.newSource(0))) {
            sink.writeUtf8("value");
        }
        written.commit();
        CacheEditor unwritten = edit(cache, "unwritten");
        unwritten.abort();

        assertEquals("value", read(cache.get("written", 0)));
        assertNull(cache.get("unwritten", 0));
        // A second commit on an editor that has already committed throws IllegalStateException.
        try {
            written.commit();
            fail("an edit is finished once");
        } catch (IllegalStateException expected) {
        }
    }
}
