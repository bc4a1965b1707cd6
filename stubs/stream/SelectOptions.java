// Stand-in for okio's Options as app.buffer.BufferUtil.select reads it: the options encoded as
// the trie that BufferUtil.select documents and walks.
package stream;

public final class SelectOptions {
    public final int[] trie;

    public SelectOptions(int[] trie) {
        this.trie = trie;
    }
}
