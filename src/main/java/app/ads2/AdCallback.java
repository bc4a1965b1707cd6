/*
 * Callback pair that ad code calls when an ad fails or closes.
 */
package app.ads2;

public interface AdCallback {
     void onAdFailed();
     void onAdClosed();

}
