/*
 * Checks that MeasurementClient registers an attribution source and a trigger, and reads the
 * measurement API status, all through the platform's MeasurementManager. Robolectric replaces that
 * manager with HostMeasurement for this test. HostMeasurement records each registration in a
 * shared list and answers every call through the executor and receiver it is handed. The test then
 * compares the recorded calls and the returned status with what it asked for.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class MeasurementClientTest {
    /** The device's AdServices measurement service behind the host's MeasurementManager. */
    @Implements(MeasurementManager::class)
    class HostMeasurement {
        @Implementation
        fun registerSource(uri: Uri, event: InputEvent?, executor: Executor, receiver: OutcomeReceiver<Any, Exception>) {
            registered += "source $uri"
            // The result object carries nothing; only the receiver's completion matters to the
            // caller.
            executor.execute { receiver.onResult(Any()) }
        }

        @Implementation
        fun registerTrigger(uri: Uri, executor: Executor, receiver: OutcomeReceiver<Any, Exception>) {
            registered += "trigger $uri"
            executor.execute { receiver.onResult(Any()) }
        }

        @Implementation
        fun getMeasurementApiStatus(executor: Executor, receiver: OutcomeReceiver<Int, Exception>) {
            // The test expects this exact constant back from the client, so the client must pass
            // the reported status through unchanged.
            executor.execute { receiver.onResult(MeasurementManager.MEASUREMENT_API_STATE_ENABLED) }
        }

        companion object {
            /**
             * Lives in the companion, so every shadow instance adds to one list, and it lasts for
             * the whole test class; nothing here clears it.
             */
            val registered = mutableListOf<String>()
        }
    }

    @Test
    @Config(shadows = [HostMeasurement::class])
    fun registersASourceAndATriggerAndReadsTheStatusThroughTheHost() = runBlocking {
        val client = MeasurementClient(RuntimeEnvironment.getApplication())
        client.registerSource(Uri.parse("https://ads.test/source"), null)
        client.registerTrigger(Uri.parse("https://ads.test/trigger"))
        // The list keeps call order, so this also checks that the source was registered before the
        // trigger.
        assertEquals(listOf("source https://ads.test/source", "trigger https://ads.test/trigger"), HostMeasurement.registered)
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, client.getMeasurementApiStatus())
    }
}
