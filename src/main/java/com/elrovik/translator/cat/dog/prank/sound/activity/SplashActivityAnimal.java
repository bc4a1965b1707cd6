/*
 * Entry splash screen that prepares ad networks and remote settings before moving on. onCreate
 * applies night mode 1, inflates the layout and hides the system bars. Unless it was opened from
 * the launcher on top of an existing task, it resets AdManager's counters. With a network it loads
 * remote config defaults from XML, adds a realtime listener, then fetches, activates and reports
 * to a listener built on a SplashAdsLoader; offline it posts a delayed runnable. startAds runs at
 * most once per instance, sets up app open, interstitial and preload ads, then picks a splash path
 * from AdConfig.splashAdType.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ProcessLifecycleOwner;

import databinding.FakeCallBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.facebook.internal.InterstitialDoneAction;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.ads.AdInitCompleteListener;
import app.ads.AdsSettings;
import app.ads.AppOpenAdHolder;
import app.ads.AppOpenFetchCoroutine;
import app.ads.AppOpenLoadCallback;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import ads.ConfigUpdateListener;
import app.ads2.TaskCompleteListener;

import app.ui.SplashAdsLoader;
import app.ui.SplashDelayRunnable;

import kotlinx.coroutines.Dispatchers;


import registry.AppRegistry;


import steps.ConfigTaskStep;

import tasks.FetchTask;

import config.AdConfig;

import checks.KotlinChecks;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import executors.InlineExecutor;

import views.ViewFinder;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import fetch.FetchContinuation;

import realtime.RealtimeHandler;

import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigFactory;
import remoteconfig.RemoteConfigFetchCallback;

import configstore.ConfigContainerBuilder;
import remoteconfig.ConfigFetchHandler;
import configstore.ConfigSettings;
import remoteconfig.ConfigSettingsStore;
import remoteconfig.ConfigRealtime;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

import settings.FetchSettings;

public final class SplashActivityAnimal extends AppCompatActivity  {
   public static final int zeroValue = 0;
   public FakeCallBinding binding;
   /**
    * When true, coming back to the foreground goes straight to the language screen.
    */
   public boolean navigateWhenResumed;
   /**
    * Guards startAds: once set, later calls on this instance return at once.
    */
   public final AtomicBoolean started = new AtomicBoolean(false);
   public final AtomicBoolean configFetched = new AtomicBoolean(false);

   /**
    * Valid only after onCreate has assigned binding; before that, throwUninitialized is called.
    */
   public final FakeCallBinding getBinding() {
      FakeCallBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         KotlinChecks.throwUninitialized("binding");
         throw null;
      }
   }

   public final void startAds() {
      if (!this.started.get()) {
         this.started.set(true);
         boolean adsEnabled = AdsSettings.adsEnabled;
         AdsSettings.timeout = 10000;
         AdsSettings.timeout = 10000;
         AdsSettings.testMode = false;
         AdsSettings.adsEnabled = true;
         MobileAds.initialize(this, new AdInitCompleteListener());
         ArrayList testDevices = AdsSettings.testDeviceIds;
         testDevices.add("YOUR_TEST_DEVICE_ID");
         // The shared testDeviceIds list, including the added entry, becomes the global request
         // configuration of the MobileAds SDK.
         RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
         KotlinChecks.checkExpressionNotNull(configuration, "Builder()\n            .s\u2026ces)\n            .build()");
         MobileAds.setRequestConfiguration(configuration);
         AdsSettings.setTimeout(10000);
         // The app open manager is set up only when AdConfig.appOpenEnabled equals "1". It gets
         // the application, an AdRequest with a 5000 ms HTTP timeout and the app open unit id. It
         // is then registered both for activity lifecycle callbacks and as an observer of the
         // process lifecycle.
         if (KotlinChecks.areEqual(AdConfig.appOpenEnabled, "1")) {
            AppOpenManager manager = AppOpenManager.e();
            Application application = this.getApplication();
            String appOpenId = AdManager.appOpenId;
            manager.i = true;
            manager.f = application;
            manager.m = new AdRequest.Builder().setHttpTimeoutMillis(5000).build();
            if (AdsSettings.testMode) {
               manager.c = application.getString(R.string.test_ads_admob_app_open_new);
            } else {
               manager.c = appOpenId;
            }

            manager.f.registerActivityLifecycleCallbacks(manager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
            if (!manager.f(false) && appOpenId != null) {
               manager.d(false);
            }

            AppOpenManager.e().a(SplashActivityAnimal.class);
         }

         // Type "1" loads two interstitials through AdManager and "2" loads two through
         // AdsManager; any other value loads none here.
         if (KotlinChecks.areEqual(AdConfig.interstitialType, "1")) {
            AdManager.loadInterstitial(this, AdManager.firstInterstitialId);
            AdManager.loadInterstitial(this, AdManager.secondInterstitialId);
         } else if (KotlinChecks.areEqual(AdConfig.interstitialType, "2")) {
            AdsManager.loadInterstitial(this, AdsManager.firstInterstitial);
            AdsManager.loadInterstitial(this, AdsManager.secondInterstitial);
         }

         // Each preload runs only when its enabled flag is "1" and its mode is anything other than
         // "0".
         if (KotlinChecks.areEqual(AdConfig.preloadFirstEnabled, "1") && !KotlinChecks.areEqual(AdConfig.preloadFirstMode, "0")) {
            AdsManager.preloadAd(this, AdsManager.preloadFirstId);
         }

         if (KotlinChecks.areEqual(AdConfig.preloadSecondEnabled, "1") && !KotlinChecks.areEqual(AdConfig.preloadSecondMode, "0")) {
            AdsManager.preloadAd(this, AdsManager.preloadSecondId);
         }

         String splashAdType = AdConfig.splashAdType;
         // There are three splash paths. "1" waits for an app open ad. "2" shows an AdManager
         // interstitial with an InterstitialDoneAction as its done action. Any other value hides
         // the loading label and posts SplashDelayRunnable after 2000 ms.
         if (KotlinChecks.areEqual(splashAdType, "1")) {
            ((TextView)this.getBinding().label).setVisibility(View.VISIBLE);
            AppOpenAdHolder holder = new AppOpenAdHolder(this, new SplashAdsLoader(this));
            holder.resumeAllowed = true;
            Log.d("===Load", "id1");
            boolean testMode = AdsSettings.testMode;
            Context context = holder.activity;
            String adUnitId;
            if (testMode) {
               adUnitId = context.getString(R.string.test_ads_admob_app_open_new);
               KotlinChecks.checkExpressionNotNull(adUnitId, "activity.getString(R.str\u2026t_ads_admob_app_open_new)");
            } else {
               adUnitId = holder.adUnitId;
            }

            boolean showAds = AdsSettings.adsEnabled;
            SplashAdsLoader callback = holder.callback;
            if (!showAds) {
               callback.onSplashReady("isShowAds false");
            } else {
               // The fetch coroutine starts on the IO dispatcher, and appOpenAd is checked right
               // after the launch, so only an ad the holder already has counts as available. In
               // that case the coroutine is cancelled and the callback fires at once. Otherwise a
               // fresh AppOpenAd.load runs with a callback that receives the job.
               Job job = BuildersKt.launch(KotlinChecks.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenFetchCoroutine(holder, null));
               boolean available = false;
               if (holder.appOpenAd != null) {
                  available = true;
               }

               if (available) {
                  job.cancel(null);
                  callback.onSplashReady("isAdAvailable true");
               } else {
                  Log.d("====Timeout", "fetching... ");
                  holder.shouldPreload = false;
                  AdRequest request = (new AdRequest.Builder()).build();
                  KotlinChecks.checkExpressionNotNull(request, "Builder().build()");
                  AppOpenAd.load(context, adUnitId, request, new AppOpenLoadCallback(holder, job));
               }
            }
         } else if (KotlinChecks.areEqual(splashAdType, "2")) {
            ((TextView)this.getBinding().label).setVisibility(View.VISIBLE);
            AdManager.showInterstitial(this, AdManager.splashInterstitialId, new InterstitialDoneAction(this, 4));
         } else {
            ((TextView)this.getBinding().label).setVisibility(View.INVISIBLE);
            (new Handler(Looper.getMainLooper())).postDelayed(new SplashDelayRunnable(this, 1), 2000L);
         }
      }
   }

   public final void openLanguageScreen() {
      // finish() removes the splash from the back stack, so pressing back on the language screen
      // does not return here.
      this.startActivity(new Intent(this, LanguageActivityAnimal.class));
      this.finish();
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // System.exit ends the whole process, not only this activity, right after the normal back
      // handling.
      System.exit(0);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Forces night mode setting 1 and reapplies it to every live delegate.
      if (AppCompatDelegate.getDefaultNightMode() != 1) {
         AppCompatDelegate.setDefaultNightMode(1);
      }

      // Night mode is set before super.onCreate, so this activity is created with it.
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(R.layout.animal_activity_splash, null, false);
      // If the loading label is missing from the layout, the final else branch throws with that
      // view's resource name.
      TextView loadingView = (TextView)ViewFinder.findChildViewById(R.id.tvLoadingAds, root);
      if (loadingView != null) {
         this.binding = new FakeCallBinding(0, loadingView, (ConstraintLayout)root);
         this.setContentView(this.getBinding().getRoot());
         // Hides the navigation and status bars; the sticky immersive flag lets a swipe show them
         // briefly without leaving fullscreen.
         this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
         // The screen finishes only for a launcher relaunch of an app that is already running: not
         // task root, LAUNCHER category and action MAIN. For example, tapping the icon while the
         // app is open makes all four parts false, so this extra splash closes and the existing
         // task shows. A normal cold start is task root and takes the first branch.
         if (this.isTaskRoot() || !this.getIntent().hasCategory("android.intent.category.LAUNCHER") || this.getIntent().getAction() == null || !KotlinChecks.areEqual(this.getIntent().getAction(), "android.intent.action.MAIN")) {
            // All six AdManager counters start again from zero on each splash that goes ahead.
            AdManager.interCountA = 0;
            AdManager.interCountB = 0;
            AdManager.adShowCount = 0;
            AdManager.adLoadCount = 0;
            AdManager.interCountC = 0;
            AdManager.interCountD = 0;
            // With a network the remote config path runs; offline, the label is hidden and
            // SplashDelayRunnable is posted after 3000 ms.
            if (AdsSettings.isNetworkAvailable(this)) {
               SplashAdsLoader loader = new SplashAdsLoader(this);
               RemoteConfigClient remoteConfig = ((RemoteConfigFactory)AppRegistry.getDefault().get(RemoteConfigFactory.class)).getDefaultConfig();
               KotlinChecks.checkExpressionNotNull(remoteConfig, "getInstance()");
               FetchSettings settingsBuilder = new FetchSettings();
               // A zero minimum interval stops these settings from holding back a fetch because of
               // the age of cached values.
               settingsBuilder.minimumFetchIntervalSeconds = 0L;
               FetchSettings settings = new FetchSettings(settingsBuilder, 0);
               FetchTask settingsTask = new FetchTask(4, remoteConfig, settings);
               // The Task returned by Tasks.call is not kept, so nothing below waits for these
               // settings to be stored.
               Tasks.call(remoteConfig.executor, settingsTask);
               Context context = remoteConfig.context;
               HashMap defaults = new HashMap();

               // Reads key/value entries of the defaults XML into the map.
               try {
                  Resources resources = context.getResources();
                  if (resources == null) {
                     Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                  } else {
                     XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                     int eventType = parser.getEventType();
                     String tagName = null;
                     String key = null;
                     String value = null;

                     // The event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2
                     // START_TAG, 3 END_TAG, 4 TEXT. Trace for an entry element holding key a and
                     // value b: the key start tag sets tagName, its text sets key to a, and its
                     // end tag clears tagName. The value tag then sets value to b, and the entry
                     // end tag stores a with b and resets both. A later entry with the same key
                     // replaces the earlier value.
                     for (; eventType != 1; eventType = parser.next()) {
                        if (eventType == 2) {
                           tagName = parser.getName();
                        } else if (eventType == 3) {
                           if (parser.getName().equals("entry")) {
                              if (key != null && value != null) {
                                 defaults.put(key, value);
                              } else {
                                 Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                              }

                              key = null;
                              value = null;
                           }

                           // Every closing tag clears tagName, so text after it, such as
                           // whitespace between tags, is ignored.
                           tagName = null;
                        } else if (eventType == 4 && tagName != null) {
                           // 106079 is "key".hashCode() and 111972721 is "value".hashCode(), and
                           // equals confirms each. Text under any other open tag, including
                           // whitespace directly inside an entry element, logs the unexpected-tag
                           // warning.
                           int hashCode = tagName.hashCode();
                           int tagIndex;
                           if (hashCode != 106079) {
                              if (hashCode == 111972721 && tagName.equals("value")) {
                                 tagIndex = 1;
                              } else {
                                 tagIndex = -1;
                              }
                           } else if (tagName.equals("key")) {
                              tagIndex = 0;
                           } else {
                              tagIndex = -1;
                           }

                           if (tagIndex != 0) {
                              if (tagIndex != 1) {
                                 Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                              } else {
                                 value = parser.getText();
                              }
                           } else {
                              key = parser.getText();
                           }
                        }
                     }
                  }
               } catch (XmlPullParserException | IOException e) {
                  // Entries read before a parse error stay in the map and are still applied below.
                  Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
               }

               // If the map cannot become a JSONObject, the error is logged and the defaults cache
               // is left untouched; the fetch below still runs.
               applyDefaults: {
                  ConfigSettings defaultsContainer;
                  try {
                     ConfigContainerBuilder builder = new ConfigContainerBuilder();
                     builder.configs = new JSONObject(defaults);
                     defaultsContainer = builder.build();
                  } catch (JSONException e) {
                     Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                     Tasks.forResult(null);
                     break applyDefaults;
                  }

                  remoteConfig.defaultsCache.put(defaultsContainer).onSuccessTask(InlineExecutor.INSTANCE, new ConfigTaskStep(0));
               }

               ConfigUpdateListener updateListener = new ConfigUpdateListener(remoteConfig, loader);
               RealtimeHandler realtime = remoteConfig.realtimeHandler;
               // The nested synchronized on the same object is reentrant, and the set cannot be
               // empty right after the add, so startStream(0L) runs.
               synchronized (realtime) {
                  ((Set)realtime.listeners).add(updateListener);
                  synchronized (realtime) {
                     if (!((Set)realtime.listeners).isEmpty()) {
                        ((ConfigRealtime)realtime.client).startStream(0L);
                     }
                  }
               }

               ConfigFetchHandler fetcher = remoteConfig.fetchHandler;
               ConfigSettingsStore metadata = fetcher.settings;
               long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
               // Uses the stored interval, falling back to
               // ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL when none was saved.
               long minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
               // The custom headers are copied before the fetch-type header is added, so
               // fetcher.customHeaders itself is not changed.
               HashMap headers = new HashMap(fetcher.customHeaders);
               headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
               // The installation id is fetched first. The fetch continuation then runs on
               // fetcher.executor with the interval and headers, followed by ConfigTaskStep(1) run
               // inline.
               Task idTask = fetcher.installations.fetchId();
               FetchContinuation fetchContinuation = new FetchContinuation(fetcher, minimumInterval, headers);
               Task fetchTask = idTask.continueWithTask(fetcher.executor, fetchContinuation).onSuccessTask(InlineExecutor.INSTANCE, new ConfigTaskStep(1));
               RemoteConfigFetchCallback activateStep = new RemoteConfigFetchCallback(remoteConfig);
               // Activation runs on the remote config executor after a successful fetch.
               // addOnCompleteListener fires on success and failure alike, so the
               // TaskCompleteListener learns the outcome even when fetching fails.
               fetchTask.onSuccessTask(remoteConfig.executor, activateStep).addOnCompleteListener(new TaskCompleteListener(loader, 0));
            } else {
               ((TextView)this.getBinding().label).setVisibility(View.INVISIBLE);
               (new Handler(Looper.getMainLooper())).postDelayed(new SplashDelayRunnable(this, 0), 3000L);
            }

            return;
         } else {
            this.finish();
            return;
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvLoadingAds)));
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Each resume while the flag is set opens the language screen and finishes this one.
      if (this.navigateWhenResumed) {
         this.openLanguageScreen();
      }
   }
}
