/*
 * Plays one of several unrelated roles, chosen by kind in the constructor, and reuses the same
 * four fields owner, state, target and committed for each role. As a disk edit (kind 2 on a
 * DiskLruStore, kind 8 on a DiskCache) it holds the entry being written and per-value written
 * flags, hands out a file or sinks, and is finished by commit or abort, which report back to the
 * store. As a Glide supplier (kind 1), get builds the registry and uses committed as a re-entry
 * guard. The other constructors hold a name with a MutableLiveData, a context watcher, a bounded
 * key map, or a connectivity listener.
 */
package app.tasks;

import android.content.Context;
import android.os.Trace;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.util.GlideSuppliers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import okio.Okio;

public final class CacheEditor implements handles.Handle, GlideSuppliers.GlideSupplier {

    /**
     * The store or cache for disk edits, the generated module for kind 1, a map for kind 0, a
     * MutableLiveData for the named form, an owner callback for kind 3, and the metadata store for
     * kind 7.
     */
    public final Object owner;
    /**
     * For disk edits this holds one written flag per value, or null when the entry is readable.
     * Kind 1 keeps the module list here, kind 3 the wrapped supplier, and kind 7 an
     * AtomicReference that starts at null.
     */
    public Object state;

    /**
     * For kind 8, commit or abort sets this so that any later write or finish throws. For kind 2
     * it is set after commit. For kind 1 it is true only while get is building. For kind 7 it is
     * the large-limit flag.
     */
    public boolean committed;

    // Selects which role this instance plays.
    public int kind;
    /**
     * The entry under edit for kinds 2 and 8, the name for the named form, Glide for kind 1, the
     * listener for kind 3, a fresh Object for kind 0, and the key map reference for kind 7.
     */
    public Object target;
    // Kinds 4 to 6: the ad loaded into this slot, or null.
    public Object written;

    /**
     * Builds the same kind 2 editor as the two-argument form; the int plays no part.
     */
    public CacheEditor(disklru.DiskLruStore cache, disklru.LruEntry entry, int i) {
        this(cache, entry);
    }

    /**
     * All three branches store the same name and a new MutableLiveData owner; only kind differs.
     */
    public CacheEditor(String str, int i) {
        this.kind = i;
        if (i != 5) {
            if (i != 6) {
                this.target = str;
                this.owner = new MutableLiveData();
                return;
            }
            this.target = str;
            this.owner = new MutableLiveData();
            return;
        }
        this.target = str;
        this.owner = new MutableLiveData();
    }

    public CacheEditor(disklru.DiskLruStore cache, disklru.LruEntry entry) {
        this.kind = 2;
        this.owner = cache;
        this.target = entry;
        // Only an entry that is not yet readable tracks which values were written. With valueCount
        // 2 that array starts as [false, false], while a readable entry gets null and its writes
        // record nothing.
        this.state = entry.readable ? null : new boolean[cache.valueCount];
    }

    public CacheEditor(diskcache.DiskCache cache, diskcache.CacheEntry entry) {
        this.kind = 8;
        // Throws before anything is stored if cache is null.
        checks.KotlinChecks.checkParameter(cache, "this$0");
        this.owner = cache;
        this.target = entry;
        this.state = entry.readable ? null : new boolean[cache.valueCount];
    }

    public CacheEditor(Context context) {
        this.kind = 0;
        this.target = new Object();
        this.owner = new HashMap();
        this.committed = false;
        // The watcher is handed this while still inside the constructor, so owner, target and
        // committed are set before it.
        this.state = new ContextWatcher(context, this);
    }
    
    public CacheEditor(metadata.MetadataStore store, boolean largeLimit) {
        this.kind = 7;
        this.owner = store;
        this.state = new AtomicReference(null);
        this.committed = largeLimit;
        // The limit is 8192 when largeLimit is true and 1024 otherwise. The map starts unmarked
        // inside an AtomicMarkableReference, so the map and its mark change together.
        keys.BoundedKeyMap keyMap = new keys.BoundedKeyMap(largeLimit ? 8192 : 1024);
        this.target = new AtomicMarkableReference(keyMap, false);
    }

    public CacheEditor(com.bumptech.glide.Glide glide, ArrayList modules, com.facebook.internal.h_2 generatedModule) {
        this.kind = 1;
        this.target = glide;
        this.state = modules;
        // get reads only target and state; the generated module just sits in owner.
        this.owner = generatedModule;
    }


    public CacheEditor(GlideSuppliers.GlideSupplier source, com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener listener) {
        this.kind = 3;
        this.owner = new callbacks.OwnerCallback(this, 1);
        this.state = source;
        this.target = listener;
    }

    public final void abort() {
        switch (this.kind) {
            case 2:
                // Kind 2 reports failure to the store and, unlike commit, leaves committed unset.
                disklru.DiskLruStore.completeEdit((disklru.DiskLruStore) this.owner, this, false);
                return;
            default:
                diskcache.DiskCache cache = (diskcache.DiskCache) owner;
                diskcache.CacheEntry entry = (diskcache.CacheEntry) this.target;
                synchronized (cache) {
                    // This is the same as testing committed, so a second commit or abort on this
                    // editor fails.
                    if (!(!this.committed)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    // If another editor has taken the entry, only this editor is marked done and
                    // the cache is not told.
                    if (checks.KotlinChecks.areEqual(entry.currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    this.committed = true;
                }
                return;
        }
    }

    @Override // GlideSuppliers.GlideSupplier
    public final Object get() {
        // committed is true only while a registry is being built, so a nested get from inside
        // createRegistry throws instead of recursing. The finally block resets it, so later calls
        // can build again, even after a failure.
        if (this.committed) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.committed = true;
        try {
            return registry.RegistryFactory.createRegistry((com.bumptech.glide.Glide) this.target, (List) this.state);
        } finally {
            this.committed = false;
            Trace.endSection();
        }
    }
    
    public final void commit() {
        switch (this.kind) {
            case 2:
                // Reports success to the store, then marks this editor committed.
                disklru.DiskLruStore.completeEdit((disklru.DiskLruStore) this.owner, this, true);
                this.committed = true;
                return;
            default:
                diskcache.DiskCache cache = (diskcache.DiskCache) owner;
                diskcache.CacheEntry entry = (diskcache.CacheEntry) this.target;
                synchronized (cache) {
                    if (!(!this.committed)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (checks.KotlinChecks.areEqual(entry.currentEditor, this)) {
                        // The edit is completed as a success only while this is still the entry's
                        // editor.
                        cache.completeEdit(this, true);
                    }
                    this.committed = true;
                }
                return;
        }
    }

    public final void detach() {
        // Does nothing unless this is still the entry's editor. With the cache closed, the edit is
        // ended at once as a failure; otherwise the entry is flagged zombie and the edit stays
        // open.
        if (checks.KotlinChecks.areEqual(((diskcache.CacheEntry) this.target).currentEditor, this)) {
            Object cacheObject = owner;
            if (((diskcache.DiskCache) cacheObject).closed) {
                ((diskcache.DiskCache) cacheObject).completeEdit(this, false);
                return;
            }
            ((diskcache.CacheEntry) this.target).zombie = true;
        }
    }

    public final String getName() {
        // Both branches return target, so a kind whose target is not a String throws
        // ClassCastException.
        switch (this.kind) {
            case 5:
                return (String) this.target;
            default:
                return (String) this.target;
        }
    }

    public final boolean getCommitted() {
        switch (this.kind) {
            case 4:
                return this.committed;
            default:
                return this.committed;
        }
    }

    public final File getFile() {
        // Kind 2 only. Under the store's lock it throws if the entry has moved to another editor,
        // and it marks value 0 as written for an entry that is not yet readable. It also makes
        // sure the directory exists before returning the dirty file for value 0.
        synchronized ((disklru.DiskLruStore) this.owner) {
            Object entry = this.target;
            if (((disklru.LruEntry) entry).currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!((disklru.LruEntry) entry).readable) {
                ((boolean[]) this.state)[0] = true;
            }
            File file = ((disklru.LruEntry) entry).dirtyFiles[0];
            ((disklru.DiskLruStore) this.owner).directory.mkdirs();
            return file;
        }
    }

    public final MutableLiveData getOwnerState() {
        int i = this.kind;
        Object value = this.owner;
        // Both branches cast owner, which is a MutableLiveData only for the named constructor.
        switch (i) {
            case 4:
                return (MutableLiveData) value;
            default:
                return (MutableLiveData) value;
        }
    }

    public final okio.Sink newSource(int i) {
        // Returns the sink where value i is written. It throws once committed. It returns a sink
        // that discards data if this editor has lost the entry or the file cannot be opened.
        // Otherwise it flags value i as written for a new entry and wraps the file sink with a
        // function bound to the cache and this editor. For a new entry, an i at or past valueCount
        // fails on the flag array.
        diskcache.DiskCache cache = (diskcache.DiskCache) this.owner;
        synchronized (cache) {
            if (!(!this.committed)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (!checks.KotlinChecks.areEqual(((diskcache.CacheEntry) this.target).currentEditor, this)) {
                return Okio.blackhole();
            }
            if (!((diskcache.CacheEntry) this.target).readable) {
                boolean[] written = (boolean[]) this.state;
                checks.KotlinChecks.checkNotNull(written);
                written[i] = true;
            }
            File file = (File) ((diskcache.CacheEntry) this.target).dirtyFiles.get(i);
            okio.Sink sink;
            try {
                sink = ((files.FileAccess) cache.fileSystem).openSink(file);
            } catch (FileNotFoundException e) {
                return Okio.blackhole();
            }
            return new diskcache.GuardedSink(sink, new functions.KindFunction(5, cache, this));
        }
    }

    public final void setCommitted(boolean value) {
        // Both branches write the same field, so kind makes no difference here. For a kind 8
        // editor, this value decides whether later writes and finishes throw.
        switch (this.kind) {
            case 4:
                this.committed = value;
                return;
            default:
                this.committed = value;
                return;
        }
    }

}
