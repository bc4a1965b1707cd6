/*
 * Bridges the platform TopicsManager to the Jetpack topics types: fetch turns a Jetpack request
 * into a platform GetTopicsRequest, suspends until the platform answers, and converts each
 * returned topic into a Jetpack Topic. Subclasses may override buildRequest to shape the platform
 * request.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as AdRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResult
import androidx.privacysandbox.ads.adservices.topics.Topic as TopicData
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    private val topicsManager: TopicsManager,
) : TopicsRequestor() {

    private suspend fun fetchTopics(requestParams: AdRequest): TopicsResult {
        val request = buildRequest(requestParams)
        val topicsResponse: GetTopicsResponse =
            suspendCancellableCoroutine { continuation ->
                topicsManager.getTopics(request, Runnable::run, continuation.asOutcomeReceiver())
            }
        val topicList: MutableList<TopicData> = mutableListOf()
        // map's result list is discarded; it only iterates, and topic order is kept.
        topicsResponse.topics.map {
            topicList.add(
                TopicData(
                    taxonomyVersion = it.taxonomyVersion,
                    topicId = it.topicId,
                    modelVersion = it.modelVersion,
                )
            )
        }
        return TopicsResult(topicList)
    }

    override suspend fun fetch(requestParams: AdRequest): TopicsResult {
        return fetchTopics(requestParams)
    }

    /**
     * Only adsSdkName is copied over; other fields of requestParams are ignored unless an override
     * adds them.
     */
    open fun buildRequest(
        requestParams: AdRequest,
    ): GetTopicsRequest =
        GetTopicsRequest.Builder()
            .setAdsSdkName(requestParams.adsSdkName).build()


}
