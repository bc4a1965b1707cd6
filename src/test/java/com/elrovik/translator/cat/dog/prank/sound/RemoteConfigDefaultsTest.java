package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import configerrors.RemoteConfigException;
import configstore.ConfigContainerBuilder;
import executors.InlineExecutor;
import fetch.FetchContinuation;
import registry.AppRegistry;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.ConfigUpdateListener;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigFactory;
import remoteconfig.RemoteConfigFetchCallback;
import settings.FetchSettings;
import steps.ConfigTaskStep;
import tasks.FetchTask;

/**
 * Drives the Remote Config client in the order the splash screen does (settings, defaults,
 * realtime listener, fetch then activate) while the splash itself does not compile yet: with no
 * backend the fetch fails, the completion listener still runs on the main thread, and the values
 * read back are the defaults. The launch tests cover this path through the splash; then this test
 * repeats them and goes.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDefaultsTest {
    @Test
    public void failedFetchStillCompletesAndValuesAreTheDefaults() throws Exception {
        RemoteConfigClient remoteConfig = AppRegistry.getDefault().get(RemoteConfigFactory.class).getDefaultConfig();
        FetchSettings builder = new FetchSettings();
        builder.minimumFetchIntervalSeconds = 0L;
        Tasks.call(remoteConfig.executor, new FetchTask(4, remoteConfig, new FetchSettings(builder, 0)));
        HashMap<String, String> defaults = new HashMap<>();
        defaults.put("SPLASH_ADS_2708", "2");
        ConfigContainerBuilder container = new ConfigContainerBuilder();
        container.configs = new JSONObject(defaults);
        remoteConfig.defaultsCache.put(container.build()).onSuccessTask(InlineExecutor.INSTANCE, new ConfigTaskStep(0));
        synchronized (remoteConfig.realtimeHandler) {
            remoteConfig.realtimeHandler.listeners.add(new ConfigUpdateListener() {
                public void onUpdate(Set<String> updatedKeys) {
                }

                public void onError(RemoteConfigException error) {
                }
            });
            remoteConfig.realtimeHandler.client.startStream(0L);
        }
        ConfigFetchHandler fetcher = remoteConfig.fetchHandler;
        long minimumInterval = fetcher.settings.prefs.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        Task fetchTask = fetcher.installations.fetchId()
                .continueWithTask(fetcher.executor, new FetchContinuation(fetcher, minimumInterval, new HashMap<>(fetcher.customHeaders)))
                .onSuccessTask(InlineExecutor.INSTANCE, new ConfigTaskStep(1));
        AtomicReference<Task> completed = new AtomicReference<>();
        fetchTask.onSuccessTask(remoteConfig.executor, new RemoteConfigFetchCallback(remoteConfig))
                .addOnCompleteListener(completed::set);

        for (long end = System.currentTimeMillis() + 10000; completed.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(completed.get().isSuccessful());
        assertTrue(completed.get().getException() instanceof RemoteConfigException);
        assertTrue(completed.get().getException().getCause() instanceof IOException);
        assertEquals("2", remoteConfig.getString("SPLASH_ADS_2708"));
        assertEquals("", remoteConfig.getString("INTER_HOME_2708"));
    }
}
