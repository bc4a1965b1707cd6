/*
 * Holds an int and two untyped values fixed at construction, which callers read through the public
 * fields. As a continuation, then always hands back a task already completed with a null result,
 * whatever the kind or the input.
 */
package com.facebook.login;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A pair of values, c and d, and the continuation its int picks. The recorder's WAV header reads
 * the file path (c) and the audio config (d); a crash-report holder keeps the settings task (c)
 * and the report controller (d). Kind 21 continues the sending of cached crash reports once the
 * settings task has succeeded: there is no crash server to send them to, so it completes at once.
 */
public final class w_2 implements SuccessContinuation {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The two-value form sets kind 0.
     */
    public w_2(Object c, Object d) {
        this(0, c, d);
    }

    public w_2(int kind, Object c, Object d) {
        this.b = kind;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Task then(Object settings) {
        return Tasks.forResult(null);
    }
}
