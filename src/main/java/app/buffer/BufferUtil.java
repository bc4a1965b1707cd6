/*
 * Provides helpers over a segmented byte buffer. One reads a single text line up to a known
 * line-feed index. The other matches the buffer's leading bytes against a set of options encoded
 * as an int trie. select walks the buffer's segments, which form a ring starting at head, and
 * returns the index of the matched option without consuming bytes. readUtf8Line consumes both the
 * line and its terminator.
 */
package app.buffer;

import checks.KotlinChecks;
import kotlin.text.Charsets;
import stream.BufferSegment;
import stream.SegmentedBuffer;
import stream.SelectOptions;

public abstract class BufferUtil {

    /**
     * Lowercase hex digit bytes; indexing with a value from 0 to 15 yields that digit's character.
     */
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    /**
     * newline must be the index of a line feed byte in the buffer; the text before it is returned
     * and the terminator, LF or CR LF, is skipped. Example: "ab\r\n" with newline 3 reads "ab" and
     * skips 2 bytes, while "ab\n" with newline 2 reads "ab" and skips 1.
     */
    public static final String readUtf8Line(SegmentedBuffer buffer, long newline) {
        KotlinChecks.checkNotNullParameter(buffer, "<this>");
        // A line feed at index 0 gives an empty line, and there is no earlier byte to test for a
        // carriage return.
        if (newline <= 0) {
            String line = buffer.readUtf8(newline);
            buffer.skip(1L);
            return line;
        }
        long beforeNewline = newline - 1;
        // a carriage return before the line feed is consumed as well
        if (buffer.getByte(beforeNewline) == (byte) 13) {
            String utf8 = buffer.readUtf8(beforeNewline);
            buffer.skip(2L);
            return utf8;
        }
        String line = buffer.readUtf8(newline);
        buffer.skip(1L);
        return line;
    }

    /**
     * Each trie node starts with two ints: a scan length or select count, and the option index to
     * fall back to when matching stops there (-1 if none). A negative first int n means the next
     * -n ints are bytes to match in order. A positive n means n byte values followed by n next
     * steps. A next step of 0 or more is the matched option, and a negative one is minus the index
     * of the next node.
     */
    public static final int select(SegmentedBuffer buffer, SelectOptions options, boolean requireFullMatch) {
        KotlinChecks.checkNotNullParameter(buffer, "<this>");
        KotlinChecks.checkNotNullParameter(options, "options");
        BufferSegment head = buffer.head;
        // An empty buffer matches nothing: the result is -2 when a full match is required and -1
        // otherwise.
        if (head == null) {
            return requireFullMatch ? -2 : -1;
        }
        int[] trie = options.trie;
        BufferSegment segment = head;
        byte[] data = segment.data;
        int pos = segment.pos;
        int limit = segment.limit;
        int index = 0;
        int prefixIndex = -1;
        loop1: while (true) {
            int result = index + 1;
            int scanOrSelect = trie[index];
            // Moves past the node's two header ints to its body.
            index = result + 1;
            int possiblePrefixIndex = trie[result];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment != null) {
                if (scanOrSelect < 0) {
                    // scan node: the following bytes must match in order
                    int scanEnd = (scanOrSelect * -1) + index;
                    while (true) {
                        int nextPos = pos + 1;
                        int b = data[pos] & 255;
                        int nextIndex = index + 1;
                        int expected = trie[index];
                        if (b != expected) {
                            return prefixIndex;
                        }
                        boolean lastByte = nextIndex == scanEnd;
                        if (nextPos == limit) {
                            KotlinChecks.checkNotNull(segment);
                            segment = segment.next;
                            KotlinChecks.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            byte[] nextData = segment.data;
                            data = nextData;
                            // Coming back to head means the ring's data is used up. Mid-scan this
                            // ends the walk. On the last byte it only nulls the segment, so the
                            // walk stops at the next node unless a result is returned first.
                            if (segment == head) {
                                if (!lastByte) {
                                    break loop1;
                                }
                                segment = null;
                                data = nextData;
                            }
                        }
                        if (!lastByte) {
                            index = nextIndex;
                            pos = nextPos;
                        } else {
                            int nextStep = trie[nextIndex];
                            if (nextStep >= 0) {
                                return nextStep;
                            }
                            index = -nextStep;
                            pos = nextPos;
                            continue loop1;
                        }
                    }
                } else {
                    // select node: pick the branch for the current byte
                    byte current = data[pos];
                    int nextPos = pos + 1;
                    int value = current & 255;
                    // Example: trie {2, -1, 97, 98, 0, 1} with current byte 98 matches candidate
                    // 3, so the next step is trie[5], which is option 1.
                    int selectEnd = index + scanOrSelect;
                    int candidate = index;
                    while (true) {
                        if (candidate == selectEnd) {
                            return prefixIndex;
                        }
                        if (value == trie[candidate]) {
                            int nextStep = trie[candidate + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                KotlinChecks.checkNotNull(segment);
                                nextPos = segment.pos;
                                limit = segment.limit;
                                byte[] nextData = segment.data;
                                if (segment == head) {
                                    segment = null;
                                    data = nextData;
                                } else {
                                    data = nextData;
                                }
                            }
                            if (nextStep >= 0) {
                                return nextStep;
                            }
                            index = -nextStep;
                            pos = nextPos;
                            continue loop1;
                        } else {
                            candidate++;
                        }
                    }
                }
            } else {
                break;
            }
        }
        // Data ran out before a leaf was reached: with requireFullMatch the result is -2,
        // otherwise it is the last fallback option seen, or -1.
        return !requireFullMatch ? prefixIndex : -2;
    }
}
