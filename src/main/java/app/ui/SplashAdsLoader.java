/*
 * Runs splash-time setup for a SplashActivityAnimal. initAdsAndConsent copies twenty-six remote
 * settings into static AdConfig fields on every call. On a call that finds configFetched unset, it
 * also starts SDK setup on a background executor and asks the UMP service to update consent
 * status, sending the outcome through CallbackDispatcher and ConsentErrorCallback. onSplashReady
 * opens the language screen and then sets the activity's navigateWhenResumed flag.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import callbacks.AdCallbackHolder;
import app.util.CallbackDispatcher;
import app.consent.ConsentErrorCallback;
import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.activity.SplashActivityAnimal;
import com.applovin.impl.nw;
import com.dktlib.ironsourcelib.ApplovinUtil;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import config.AdConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SplashAdsLoader {
    public final SplashActivityAnimal activity;

    public SplashAdsLoader(SplashActivityAnimal splashActivityAnimal) {
        this.activity = splashActivityAnimal;
    }

    public void onSplashReady(String message) {
        SplashActivityAnimal splashActivityAnimal = this.activity;
        splashActivityAnimal.openLanguageScreen();
        // Set only after openLanguageScreen returns, so code run during that call still sees the
        // flag's previous value.
        splashActivityAnimal.navigateWhenResumed = true;
    }

    public void initAdsAndConsent() {
        // These reads come before the configFetched guard, so every call refreshes all AdConfig
        // fields even when setup has already run.
        AdConfig.splashAdType = AdConfig.readValue("SPLASH_ADS_2708");
        AdConfig.languageNativeMode = AdConfig.readValue("NATIVE_LANGUAGE_2708");
        AdConfig.languageInterstitialMode = AdConfig.readValue("INTER_LANGUAGE_2708");
        AdConfig.nativeFlagA = AdConfig.readValue("NATIVE_INTRO1_2708");
        AdConfig.nativeFlagB = AdConfig.readValue("NATIVE_INTRO2_2708");
        AdConfig.nativeFlagC = AdConfig.readValue("NATIVE_INTRO3_2708");
        AdConfig.introInterstitialMode = AdConfig.readValue("INTER_INTRO_2708");
        AdConfig.bannerType = AdConfig.readValue("ADS_HOME_2708");
        AdConfig.interFrequencyA = AdConfig.readValue("INTER_CHECK_RESULT_2708");
        AdConfig.translateAdMode = AdConfig.readValue("INTER_CHECK_RESULT_ADMOB_MAX_2708");
        AdConfig.adMode = AdConfig.readValue("ADS_RESULT_2708");
        AdConfig.selectAnimalBanner = AdConfig.readValue("ADS_TRANSLATE_2708");
        AdConfig.interFrequencyB = AdConfig.readValue("INTER_BACK_TO_TRANS_2708");
        AdConfig.interBackToTransAdmobMax = AdConfig.readValue("INTER_BACK_TO_TRANS_ADMOB_MAX_2708");
        AdConfig.animalBannerType = AdConfig.readValue("ADS_PLAY_SOUND_2708");
        AdConfig.prankBannerType = AdConfig.readValue("ADS_PRANK_SOUND_2708");
        AdConfig.interFrequencyC = AdConfig.readValue("INTER_HOME_2708");
        AdConfig.interstitialSwitch = AdConfig.readValue("INTER_HOME_ADMOB_MAX_2708");
        AdConfig.interFrequencyD = AdConfig.readValue("INTER_RETURN_VIDEO_CALL_2708");
        AdConfig.interReturnVideoCallAdmobMax = AdConfig.readValue("INTER_RETURN_VIDEO_CALL_ADMOB_MAX_2708");
        AdConfig.appOpenEnabled = AdConfig.readValue("ONRESUME_2708");
        AdConfig.interstitialFrequency = AdConfig.readValue("INTER_SELECT_MAIN_2708");
        AdConfig.interstitialMode = AdConfig.readValue("INTER_SELECT_MAIN_ADMOB_MAX_2708");
        AdConfig.adType = AdConfig.readValue("NATIVE_PERMISSION_2708");
        AdConfig.homeAdFrequency = AdConfig.readValue("INTER_HOME_ANIMAL_SOUND_2708");
        AdConfig.homeAdMode = AdConfig.readValue("INTER_HOME_ANIMAL_SOUND_ADMOB_MAX_2708");
        SplashActivityAnimal splashActivityAnimal = this.activity;
        // configFetched is read and then set true, so the executor task and consent request below
        // run only while the flag is still unset.
        if (splashActivityAnimal.configFetched.get()) {
            return;
        }
        splashActivityAnimal.configFetched.set(true);
        Application application = splashActivityAnimal.getApplication();
        KotlinChecks.checkNotNullExpressionValue(application, "application");
        AdCallbackHolder callbackHolder = new AdCallbackHolder();
        ApplovinUtil.j = false;
        ApplovinUtil.c = true;
        // A dedicated single-thread executor runs the setup task off the main thread, and the task
        // is handed that same executor, the application and the callback holder.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new nw(application, executor, callbackHolder));

        androidx.viewpager.widget.a_2 consentHelper = new androidx.viewpager.widget.a_2(splashActivityAnimal);
        // This code-9 dispatcher over the helper and the activity is shared by both outcome paths:
        // the success listener wraps it and the error callback receives it directly.
        CallbackDispatcher dispatcher = new CallbackDispatcher(9, consentHelper, splashActivityAnimal);

        Activity activity = (Activity) consentHelper.c;

        // Debug settings affect only the device whose hashed ID is registered here.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build();

        // The request marks the user as not under the age of consent and carries the debug
        // settings built above.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();
        // Request an update of the UMP consent information
        ConsentInformation consentInfo = (ConsentInformation) consentHelper.d;
        // The call returns at once; one of the two listeners runs later with the outcome.
        consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                new CallbackDispatcher(18, consentHelper, dispatcher),
                new ConsentErrorCallback(dispatcher, 27)
        );
    }
}
