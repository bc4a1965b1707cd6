// Stand-in for the androidx ads-adservices TopicsManager, which only its own library may extend:
// a client that fetches the topics for an ads SDK's request.
package topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse

abstract class TopicsRequestor {
    abstract suspend fun fetch(requestParams: GetTopicsRequest): GetTopicsResponse
}
