/*
 * Keeps the ad settings as mutable static strings that screens read directly. readValue looks up
 * one Remote Config value, and isDue turns a frequency string into a yes or no for one request.
 */
package config;

import remoteconfig.RemoteConfigClient;

/**
 * The ad settings that choose, for each placement, which ad network serves it, whether it shows at
 * all and how often. Every value is a string: "0" switches a placement off, "1" and "2" pick the
 * network or mode, and a frequency N shows the ad on every N-th request. Until Remote Config
 * supplies a value, each one is "0", which every reader treats as "no ad".
 */
public final class AdConfig {
    // Copied from Remote Config by app.ui.SplashAdsLoader, except interstitialType and the four
    // preload values, which the splash reads and no key feeds.
    public static String adMode = "0";
    /**
     * These are plain non-final statics: any class may overwrite one, and readers see whatever
     * string was stored last, even a non-number, which isDue turns into false.
     */
    public static String adType = "0";
    public static String animalBannerType = "0";
    public static String appOpenEnabled = "0";
    public static String bannerType = "0";
    public static String homeAdFrequency = "0";
    public static String homeAdMode = "0";
    public static String interBackToTransAdmobMax = "0";
    public static String interFrequencyA = "0";
    public static String interFrequencyB = "0";
    public static String interFrequencyC = "0";
    public static String interFrequencyD = "0";
    public static String interReturnVideoCallAdmobMax = "0";
    public static String interstitialFrequency = "0";
    public static String interstitialMode = "0";
    public static String interstitialSwitch = "0";
    public static String interstitialType = "0";
    public static String introInterstitialMode = "0";
    public static String languageInterstitialMode = "0";
    public static String languageNativeMode = "0";
    public static String nativeFlagA = "0";
    public static String nativeFlagB = "0";
    public static String nativeFlagC = "0";
    public static String prankBannerType = "0";
    public static String preloadFirstEnabled = "0";
    public static String preloadFirstMode = "0";
    public static String preloadSecondEnabled = "0";
    public static String preloadSecondMode = "0";
    public static String selectAnimalBanner = "0";
    public static String splashAdType = "0";
    public static String translateAdMode = "0";

    private AdConfig() {
    }

    /** The Remote Config value of a key: the fetched one once activated, else the default. */
    public static String readValue(String key) {
        return RemoteConfigClient.getInstance().getString(key);
    }

    /**
     * Whether the count-th request is due for an ad at this frequency. A frequency that is not a
     * positive number shows no ad, so the caller goes on at once.
     */
    public static boolean isDue(int count, String frequency) {
        try {
            // With "3", counts 3, 6 and 9 are due and 4 is not. A count of 0 is also due, since 0
            // % 3 is 0.
            return count % Integer.parseInt(frequency) == 0;
        } catch (RuntimeException e) {
            // parseInt throws NumberFormatException on null or on text such as "abc", and a
            // frequency of "0" makes % throw ArithmeticException; both end up here.
            return false;
        }
    }
}
