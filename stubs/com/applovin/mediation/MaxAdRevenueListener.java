// Stand-in for AppLovin MAX's revenue listener (see ../sdk/AppLovinSdk.java).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
