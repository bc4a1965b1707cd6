/*
 * Exercises WorkConstraintsTracker and the constraint controllers under Robolectric. The first
 * test feeds network capability changes to every registered ConnectivityManager callback, and
 * sends battery broadcasts. It checks which work the callback reports as met or not met, what
 * areConstraintsMet says, and that reset stops all reporting. The second test builds eight specs,
 * one for each constraint. For each controller it checks which specs matches claims, and what
 * matchesState gives for a state that satisfies the constraint, one that fails it, and an offline
 * or false state.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.constraints.ConstraintController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.NetworkStateController;
import app.work.ActionCallback;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Work handed to this executor runs inline on the calling thread, so each change is fully
     * handled by the time the helper returns.
     */
    private final TaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);

    /**
     * Each callback is recorded through the list's toString, so assertions compare text such as
     * met [online].
     */
    private static final class Reports implements ConstraintsCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAllConstraintsMet(ArrayList workSpecs) {
            events.add("met " + workSpecs);
        }

        @Override
        public void onAllConstraintsNotMet(List workSpecs) {
            events.add("not met " + workSpecs);
        }

        /**
         * Throws if nothing has been reported yet.
         */
        String last() {
            return events.get(events.size() - 1);
        }
    }

    /**
     * Builds capabilities holding exactly the given flags and reports them for the active network.
     * It then idles the main looper so that anything the tracker posted has run.
     */
    private void network(int... capabilities) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int capability : capabilities) {
            Shadows.shadowOf(caps).addCapability(capability);
        }
        // Only callbacks already registered receive the change, so this must come after
        // tracker.replace.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), caps);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void battery(String action) {
        // Receivers run on the main looper, so the looper is idled before any assertion.
        context.sendBroadcast(new Intent(action));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsMetAndUnmetWorkAsTheNetworkAndBatteryChange() {
        ActionCallback online = new ActionCallback("online");
        online.constraints.requiredNetworkType = NetworkType.CONNECTED;
        ActionCallback charging = new ActionCallback("charging");
        charging.constraints.requiresCharging = true;
        Reports reports = new Reports();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, executor, reports);
        // Starts tracking both specs. Charging is unmet at the start and is reported at once;
        // contains is used because the order of the first reports is not fixed.
        tracker.replace(Arrays.asList(online, charging));
        assertTrue(reports.events.contains("not met [charging]"));

        // INTERNET together with VALIDATED is what satisfies CONNECTED work.
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        assertEquals("met [online]", reports.last());
        battery(BatteryManager.ACTION_CHARGING);
        assertEquals("met [charging]", reports.last());
        // Both specs are now met, which areConstraintsMet confirms by id.
        assertTrue(tracker.areConstraintsMet("online") && tracker.areConstraintsMet("charging"));

        // Connected but not validated does not satisfy CONNECTED work.
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        assertEquals("not met [online]", reports.last());
        assertFalse(tracker.areConstraintsMet("online"));
        battery(BatteryManager.ACTION_DISCHARGING);
        assertEquals("not met [charging]", reports.last());

        // Without work the trackers stop, and later changes are not reported.
        tracker.reset();
        // Events counted before the broadcast; the count must not grow afterwards.
        int seen = reports.events.size();
        battery(BatteryManager.ACTION_CHARGING);
        assertEquals(seen, reports.events.size());
    }

    @Test
    public void eachControllerClaimsItsWorkAndAppliesItsRule() {
        // Indices 0 to 4 hold one spec for each network type, and 5 to 7 hold the charging,
        // battery and storage specs.
        ActionCallback[] specs = new ActionCallback[8];
        NetworkType[] types = {NetworkType.CONNECTED, NetworkType.UNMETERED, NetworkType.TEMPORARILY_UNMETERED,
                NetworkType.METERED, NetworkType.NOT_ROAMING};
        for (int i = 0; i < types.length; i++) {
            // The id is the enum name, so the expected lists read like [CONNECTED].
            specs[i] = new ActionCallback(types[i].name());
            specs[i].constraints.requiredNetworkType = types[i];
        }
        specs[5] = new ActionCallback("charging");
        specs[5].constraints.requiresCharging = true;
        specs[6] = new ActionCallback("batteryNotLow");
        specs[6].constraints.requiresBatteryNotLow = true;
        specs[7] = new ActionCallback("storageNotLow");
        specs[7].constraints.requiresStorageNotLow = true;

        // The NetworkState arguments are connected, validated, metered and not roaming, in that
        // order.
        NetworkState offline = new NetworkState(false, false, false, false);
        // Connected, validated, unmetered and not roaming, so it satisfies CONNECTED, UNMETERED
        // and NOT_ROAMING.
        NetworkState validatedUnmeteredHome = new NetworkState(true, true, false, true);
        // Connected but unvalidated, metered and roaming, so it satisfies only METERED.
        NetworkState unvalidatedMeteredRoaming = new NetworkState(true, false, true, false);
        // matchesState is true when the state fails the constraint.
        Object[][] cases = {
                {new NetworkStateController(context, executor, 2), "[CONNECTED]", validatedUnmeteredHome, unvalidatedMeteredRoaming, offline},
                {new NetworkStateController(context, executor, 3), "[UNMETERED, TEMPORARILY_UNMETERED]", validatedUnmeteredHome, unvalidatedMeteredRoaming, offline},
                {new NetworkMeteredController(context, executor), "[METERED]", unvalidatedMeteredRoaming, validatedUnmeteredHome, offline},
                {new NetworkNotRoamingController(context, executor), "[NOT_ROAMING]", validatedUnmeteredHome, unvalidatedMeteredRoaming, offline},
                {new NetworkStateController(context, executor, 0), "[charging]", true, false, false},
                {new NetworkStateController(context, executor, 1), "[batteryNotLow]", true, false, false},
                {new NetworkStateController(context, executor, 4), "[storageNotLow]", true, false, false},
        };
        // Each row holds the controller, the ids it should claim, a satisfying state, a failing
        // state and offline or false. NetworkStateController's int picks its rule: 2 is CONNECTED,
        // 3 is UNMETERED plus TEMPORARILY_UNMETERED, 0 is charging, 1 is battery not low and 4 is
        // storage not low.
        for (Object[] c : cases) {
            ConstraintController controller = (ConstraintController) c[0];
            List<String> claimed = new ArrayList<>();
            for (ActionCallback spec : specs) {
                // matches decides ownership. For example, the int 3 controller claims both the
                // UNMETERED and the TEMPORARILY_UNMETERED spec.
                if (controller.matches(spec)) {
                    claimed.add(spec.id);
                }
            }
            // The claimed ids are compared as list text, in spec order.
            assertEquals(c[1], claimed.toString());
            // A satisfying state gives false, because matchesState is true only when the state
            // fails the constraint. For example, the METERED row passes the metered, roaming state
            // here.
            assertFalse(c[1] + " met", controller.matchesState(c[2]));
            assertTrue(c[1] + " unmet", controller.matchesState(c[3]));
            // Offline or false fails every constraint. For example, charging false leaves charging
            // work unmet.
            assertTrue(c[1] + " offline/false", controller.matchesState(c[4]));
        }
    }
}
