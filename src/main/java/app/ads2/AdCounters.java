/*
 * Package-private static fields without synchronisation; they start at zero and false and reset
 * only when the process restarts.
 */
package app.ads2;

/**
 * Request counters of the four frequency-capped MAX interstitial placements, for the life of the
 * process, and whether a request was refused for want of network.
 */
final class AdCounters {
    static int countA, countB, countC, countD;
    static boolean pending;

    private AdCounters() {
    }
}
