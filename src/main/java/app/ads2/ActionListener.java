package app.ads2;

/**
 * A continuation an interstitial listener hands control to once the ad is over.
 */
public interface ActionListener {
}
