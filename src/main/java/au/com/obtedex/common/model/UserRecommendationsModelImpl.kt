/*
 * refresh() launches a coroutine on the given scope that fetches recommendations and emits them
 * through a subject; each call cancels the previous request, and a failed request is only logged.
 */
package au.com.obtedex.common.model

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** Asks the server for the listings it recommends to the user; a failed request keeps the last list. */
class UserRecommendationsModelImpl @Inject constructor(
    private val coroutineApiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope
) : UserRecommendationsModel {

    /**
     * Starts at null, before any list arrives.
     */
    private val userRecommendationsSubject = BehaviourSubject<List<ShortlistResult>?>(null)
    private var job: Job? = null

    override val userRecommendationsObservable: Observable<List<ShortlistResult>?> = userRecommendationsSubject

    override fun refresh() {
        job?.cancel()
        job = coroutineScope.launch {
            try {
                userRecommendationsSubject.emit(coroutineApiService.getUserRecommendations())
            } catch (e: CancellationException) {
                // Cancellation from the next refresh() is rethrown so it is not logged as a
                // failure.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "User recommendations failed to load")
            }
        }
    }
}
