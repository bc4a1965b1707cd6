// Stand-in for okio's Segment: one piece of a SegmentedBuffer, the bytes data[pos..limit), and the
// next segment of the ring.
package stream;

public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * No back link, unlike okio.
     */
    public BufferSegment next;

    public BufferSegment(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
