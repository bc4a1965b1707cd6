// Stand-in for okio's Buffer as app.buffer.BufferUtil reads it (okio keeps its segments out of
// reach): bytes held in a ring of segments, each write one segment, read and skipped from the head.
package stream;

import java.nio.charset.StandardCharsets;

public final class SegmentedBuffer {
    public BufferSegment head;
    private BufferSegment tail;
    private long size;

    /** Appends the bytes as one new segment at the end of the ring. */
    public SegmentedBuffer write(byte[] bytes) {
        if (bytes.length == 0) {
            return this;
        }
        BufferSegment segment = new BufferSegment(bytes.clone());
        if (head == null) {
            head = segment;
        } else {
            tail.next = segment;
        }
        segment.next = head;
        tail = segment;
        size += bytes.length;
        return this;
    }

    public byte getByte(long index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index=" + index + " size=" + size);
        }
        BufferSegment segment = head;
        while (index >= segment.limit - segment.pos) {
            index -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + index)];
    }

    public String readUtf8(long byteCount) {
        return new String(read(byteCount), StandardCharsets.UTF_8);
    }

    public void skip(long byteCount) {
        read(byteCount);
    }

    private byte[] read(long byteCount) {
        // Asking for more than size throws IllegalArgumentException here, where okio throws
        // EOFException.
        if (byteCount < 0 || byteCount > size) {
            throw new IllegalArgumentException("byteCount=" + byteCount + " size=" + size);
        }
        byte[] out = new byte[(int) byteCount];
        int done = 0;
        while (done < out.length) {
            int count = Math.min(out.length - done, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, out, done, count);
            head.pos += count;
            done += count;
            // Emptied segments are dropped, not recycled into a pool as okio does.
            if (head.pos == head.limit) {
                if (head == tail) {
                    head = null;
                    tail = null;
                } else {
                    head = head.next;
                    tail.next = head;
                }
            }
        }
        size -= byteCount;
        return out;
    }
}
