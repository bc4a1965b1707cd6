/*
 * Only the unit id is set at construction. The other fields start false or null and are filled by
 * whatever loads the ad, while f exists from the start so observers can attach before any load.
 */
package androidx.emoji2.text;

import androidx.lifecycle.MutableLiveData;

/**
 * A MAX native ad slot: b is true while a load runs, c the ad unit id, d the MaxNativeAdLoader,
 * e the loaded MaxAd, and f the live value that hands each load's result (or null) to whoever
 * waits to show it.
 */
public final class MaxNativeAdSlot {
    public boolean b;
    public final Object c;
    public Object d;
    public Object e;
    public final MutableLiveData<Object> f = new MutableLiveData<>();

    public MaxNativeAdSlot(String adUnitId) {
        this.c = adUnitId;
    }
}
