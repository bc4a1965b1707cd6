/*
 * Mobile Ads initialization listener that accepts the completion callback and ignores the reported
 * InitializationStatus.
 */
package app.ads;


import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }
}
