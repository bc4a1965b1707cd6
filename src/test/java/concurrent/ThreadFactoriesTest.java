/*
 * Checks that a fresh NamedThreadFactory names its threads firebase-installations-executor-
 * followed by a count that starts at 1 and goes up by one for each thread.
 */
package concurrent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThreadFactoriesTest {
    private static final Runnable NOTHING = () -> { };

    @Test
    public void installationsFactoryNumbersItsThreadsFromOne() {
        NamedThreadFactory factory = new NamedThreadFactory();
        assertEquals("firebase-installations-executor-1", factory.newThread(NOTHING).getName());
        assertEquals("firebase-installations-executor-2", factory.newThread(NOTHING).getName());
    }
}
