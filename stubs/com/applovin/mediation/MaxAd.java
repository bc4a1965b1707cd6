// Stand-in for AppLovin MAX's ad (see ../sdk/AppLovinSdk.java): none is ever handed out.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    MaxAdFormat getFormat();

    String getAdUnitId();

    String getPlacement();

    MaxNativeAd getNativeAd();
}
