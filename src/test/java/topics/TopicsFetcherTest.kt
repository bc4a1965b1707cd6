/*
 * Runs TopicsFetcher against a shadow of the platform TopicsManager. HostTopics records the SDK
 * name it is asked with and answers on the given executor with two fixed topics. The test checks
 * that fetch passes the request's SDK name through. It also checks that fetch turns each platform
 * Topic into an androidx Topic with the same three numbers, in the same order.
 */
package topics

import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.Topic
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
@Config(shadows = [TopicsFetcherTest.HostTopics::class])
class TopicsFetcherTest {
    /** The device's AdServices topics service behind the host's TopicsManager. */
    @Implements(TopicsManager::class)
    class HostTopics {
        /**
         * The Config annotation installs this shadow, so it replaces TopicsManager.getTopics for
         * every TopicsManager in this test.
         */
        @Implementation
        fun getTopics(
            request: android.adservices.topics.GetTopicsRequest,
            executor: Executor,
            receiver: OutcomeReceiver<android.adservices.topics.GetTopicsResponse, Exception>,
        ) {
            askedBy = request.adsSdkName
            // A platform topic is built from taxonomy version, model version and topic id. The
            // assertion below expects the same three values after mapping.
            val topics = listOf(android.adservices.topics.Topic(2, 5, 10010), android.adservices.topics.Topic(2, 6, 10086))
            // The answer arrives only through the executor that fetch passes, so fetch gets a
            // result only if that executor runs the task.
            executor.execute { receiver.onResult(android.adservices.topics.GetTopicsResponse.Builder(topics).build()) }
        }

        companion object {
            /**
             * Kept in the companion so the test can read what the shadow instance saw.
             */
            var askedBy: String? = null
        }
    }

    @Test
    fun mapsTheHostsTopics() = runBlocking {
        // The double bang fails the test at once if the application yields no TopicsManager.
        val manager = RuntimeEnvironment.getApplication().getSystemService(TopicsManager::class.java)!!
        val fetcher = object : TopicsFetcher(manager) {}
        val result = fetcher.fetch(GetTopicsRequest("sdk.test"))
        assertEquals("sdk.test", HostTopics.askedBy)
        // The order is kept: the first platform topic becomes the first result topic.
        assertEquals(listOf(Topic(2, 5, 10010), Topic(2, 6, 10086)), result.topics)
    }
}
