/*
 * Click handler for the language screen. Mode 0 saves the chosen language and moves on, and any
 * other mode calls navigateHome. How it moves on depends on how the screen was opened and on
 * AdConfig.languageInterstitialMode. When opened from home, it returns a result and finishes.
 * Otherwise it hides the frame and either shows an interstitial, with an ActivityActionHandler in
 * mode 1 so that intro opens after the ad closes or fails, or opens intro at once.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elrovik.translator.cat.dog.prank.sound.activity.HomeActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.LanguageActivityAnimal;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import checks.KotlinChecks;
import config.AdConfig;
import binding.LanguageActivityBinding;
import viewutil.ViewUtils;

public final class LanguageClickListener implements View.OnClickListener {
    // 0 confirms the chosen language, anything else navigates home
    public final int mode;
    public final LanguageActivityAnimal activity;

    public LanguageClickListener(LanguageActivityAnimal activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        LanguageActivityAnimal languageActivityAnimal = this.activity;
        switch (mode) {
            case 0: {
                KotlinChecks.checkNotNullParameter(languageActivityAnimal, "this$0");
                // -1 means no language has been picked yet; that case only shows a short toast and
                // saves nothing.
                int selected = languageActivityAnimal.selectedPosition;
                if (selected != -1) {
                    // Stored under KEY_LANGUAGE_POSITION in the private preferences file named
                    // after the package; apply writes asynchronously.
                    languageActivityAnimal.getSharedPreferences(languageActivityAnimal.getPackageName(), Context.MODE_PRIVATE).edit().putInt("KEY_LANGUAGE_POSITION", selected).apply();
                    // Coming from the main screen returns to it with the tab it was opened from,
                    // with no ad.
                    if (languageActivityAnimal.fromHome) {
                        // Result code -1 is Activity.RESULT_OK. current_fragment is handed back
                        // unchanged and defaults to 0 when the opener sent none.
                        languageActivityAnimal.setResult(-1, new Intent().putExtra("current_fragment", languageActivityAnimal.getIntent().getIntExtra("current_fragment", 0)));
                        languageActivityAnimal.finish();
                    } else {
                        View viewFrame = ((LanguageActivityBinding) languageActivityAnimal.getBinding()).viewFrame;
                        KotlinChecks.checkNotNullExpressionValue(viewFrame, "binding.viewFrame");
                        ViewUtils.hide(viewFrame);
                        // A value of "1" uses AdManager with the secondary holder and "2" uses
                        // AdsManager with holder A. Any other value skips the ad and opens intro
                        // directly.
                        String adType = AdConfig.languageInterstitialMode;
                        if (KotlinChecks.areEqual(adType, "1")) {
                            // Mode 1 of the handler calls startIntroActivity on this screen
                            // whether the ad closes or fails.
                            AdManager.showInterstitialWithCallback(languageActivityAnimal, AdManager.nativeHolderSecondary, new ActivityActionHandler(languageActivityAnimal, 1), false);
                        } else if (KotlinChecks.areEqual(adType, "2")) {
                            AdsManager.showInterstitialFromHost(languageActivityAnimal, AdsManager.interHolderA, new ActivityActionHandler(languageActivityAnimal, 1));
                        } else {
                            languageActivityAnimal.startIntroActivity();
                        }
                    }
                } else {
                    Toast.makeText(languageActivityAnimal, "Please select language", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                KotlinChecks.checkNotNullParameter(languageActivityAnimal, "this$0");
                languageActivityAnimal.navigateHome();
                return;
            }
        }
    }
}
