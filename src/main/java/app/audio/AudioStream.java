/*
 * running is static and shared by all streams, while volume is per stream. volatile makes each
 * write visible to the tone threads without locking.
 */
package app.audio;

/**
 * The dog whistle's tone: {@code volume} holds its frequency in Hz (the frequency slider's
 * progress), read by the tone thread on every buffer. {@code running} keeps the tone threads
 * going; each new stream sets it and clearing it stops them all.
 */
public final class AudioStream {
    public static volatile boolean running;
    public volatile int volume;

    public AudioStream() {
        running = true;
    }
}
