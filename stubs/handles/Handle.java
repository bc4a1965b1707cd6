// Replacement for the supertype of the disk-cache editor (app.tasks.CacheEditor): an edit that can
// be detached from the entry it writes, as a failed write asks.
package handles;

public interface Handle {
    void detach();
}
