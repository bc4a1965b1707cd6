/*
 * Tests BufferUtil's line reading and option selection on SegmentedBuffer contents built from
 * several separate writes, so every read runs across the points where the text was split.
 * readUtf8Line is given the index of a line feed and returns the text before it. select walks the
 * encoded option table OPTIONS; it returns an option index, -1 when nothing matches, or -2 when it
 * needs more bytes before it can decide.
 */
package app.buffer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import stream.SegmentedBuffer;
import stream.SelectOptions;

public class BufferUtilTest {
    /**
     * Writes each argument in order as its own UTF-8 write; with no arguments the buffer stays
     * empty, which the last select case relies on.
     */
    private static SegmentedBuffer buffer(String... segments) {
        SegmentedBuffer buffer = new SegmentedBuffer();
        for (String segment : segments) {
            buffer.write(segment.getBytes(UTF_8));
        }
        return buffer;
    }

    @Test
    public void readsLinesEndedByLfOrCrlfAcrossSegments() {
        SegmentedBuffer buffer = buffer("one\ntw", "o\r", "\n\nlast");
        assertEquals("one", BufferUtil.readUtf8Line(buffer, 3));
        // After "one\n" is consumed the buffer holds "two\r\n\nlast": the line feed is at 4 and
        // the CR at 3 is dropped, giving "two"; the next read sees its line feed at 0, so the CR
        // and LF were both consumed here.
        assertEquals("two", BufferUtil.readUtf8Line(buffer, 4));
        // A line feed first: an empty line, with no byte before it to test for CR.
        assertEquals("", BufferUtil.readUtf8Line(buffer, 0));
        // The last line has no newline: it stays for the caller to read whole.
        assertEquals("last", buffer.readUtf8(4));
    }

    // Options 0 "abc", 1 "abd", 2 "x", 3 "ab": a select node over 'a'/'x', a scan node over "b",
    // then a select node over 'c'/'d' where option 3 ends.
    private static final SelectOptions OPTIONS = new SelectOptions(new int[]{
            2, -1, 'a', 'x', -6, 2,
            -1, -1, 'b', -10,
            2, 3, 'c', 'd', 0, 1});

    @Test
    public void selectsTheMatchingOptionMissesOrAsksForMoreBytes() {
        // Option 1 is chosen once 'd' ends its path, although a '!' follows it.
        assertEquals(1, BufferUtil.select(buffer("ab", "d!"), OPTIONS, false));
        assertEquals(2, BufferUtil.select(buffer("x"), OPTIONS, true));
        // 'z' is neither 'c' nor 'd', so select falls back to option 3, which ends at the last
        // node.
        assertEquals(3, BufferUtil.select(buffer("abz"), OPTIONS, true));
        // The scan node expects 'b' and finds 'c', and no option ends before it, so nothing
        // matches.
        assertEquals(-1, BufferUtil.select(buffer("ac"), OPTIONS, false));
        assertEquals(-1, BufferUtil.select(buffer("q"), OPTIONS, true));
        // "ab" is option 3 but could still become "abc" or "abd".
        assertEquals(3, BufferUtil.select(buffer("ab"), OPTIONS, false));
        // With true as the last argument, running out at the node where more options branch gives
        // -2 instead of the shorter option 3.
        assertEquals(-2, BufferUtil.select(buffer("ab"), OPTIONS, true));
        assertEquals(-2, BufferUtil.select(buffer("a"), OPTIONS, true));
        assertEquals(-2, BufferUtil.select(buffer(), OPTIONS, true));
    }
}
