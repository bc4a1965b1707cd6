/*
 * Is a suspend function object that the caller launches in a coroutine scope. It waits
 * holder.timeoutMillis, then reports timeout on the main dispatcher only if no ad has been stored.
 * Cancelling it during the delay ends it without any callback.
 */
package app.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The splash app-open ad's time limit: launched beside the load, it lets the splash go on once
 * holder.timeoutMillis pass without an ad. The load's callback cancels it as soon as it hears back.
 */
class AppOpenFetchCoroutine(
    private val holder: AppOpenAdHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(holder.timeoutMillis)
        if (holder.appOpenAd == null) {
            withContext(Dispatchers.Main) {
                holder.callback.onSplashReady("timeout")
            }
        }
    }
}
