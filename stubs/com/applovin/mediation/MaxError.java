// Stand-in for AppLovin MAX's error (see ../sdk/AppLovinSdk.java).
package com.applovin.mediation;

public interface MaxError {
    /**
     * This stub gives only the code, while MAX's MaxError also has getMessage.
     */
    int getCode();
}
