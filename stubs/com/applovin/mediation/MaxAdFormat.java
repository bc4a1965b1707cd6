// Stand-in for AppLovin MAX's ad format (see ../sdk/AppLovinSdk.java): no ad, and so no format,
// is ever handed out.
package com.applovin.mediation;

public abstract class MaxAdFormat {
    public abstract String getDisplayName();
}
