/*
 * Wraps one of two deferred tasks as a Runnable, picked by an int tag fixed at construction. The
 * target in c is cast to the type its tag expects, so a mismatched pair throws ClassCastException
 * when run. Any other tag makes run do nothing.
 */
package androidx.activity;

/**
 * A Runnable whose int picks the task run on the object held in c: 22 flushes the app events
 * queue for the flush reason in c, 28 runs the Runnable in c on the executor's thread.
 */
public final class e_2 implements Runnable {
    public final Object c;
    public final int b;

    public e_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 22:
                com.facebook.appevents.h_2.flush((com.facebook.appevents.o_2) this.c);
                return;
            case 28:
                ((Runnable) this.c).run();
                return;
        }
    }
}
