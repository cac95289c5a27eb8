/*
 * Keeps the show's carousel listings in one subject that screens observe. fetchTheBlockListing
 * checks the feature flag first. It then skips the load when a list is held or a load is running,
 * and otherwise launches a coroutine that fetches the ids, then their listings, and emits them
 * wrapped.
 */
package au.com.obtedex.common.model.theblock

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.model.visitedmodel.SearchPropertiesByIdsRequest
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature
import au.com.obtedex.feature.theblock.TheBlockFeature
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the show's listing ids and then those listings from the adapter API. With the feature off
 * the list is null, which removes the carousel; a failed load keeps the list loaded before.
 */
class TheBlockListingModelImpl @Inject constructor(
    private val apiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope,
    private val theBlockFeature: TheBlockFeature,
    private val displayPriceRangeFeature: DisplayPriceRangeFeature
) : TheBlockListingModel {

    /**
     * A non-null value means a list was loaded, and it stops later fetches that don't ask for a
     * refresh.
     */
    private val listingSubject = BehaviourSubject<List<TheBlockProperty>?>()
    private var job: Job? = null

    override val observables = object : TheBlockListingModel.Observables {
        override val theBlockListingObservable: Observable<List<TheBlockProperty>?> = listingSubject
    }

    override fun fetchTheBlockListing(needRefresh: Boolean) {
        if (!theBlockFeature.shouldEnableTheBlockFeature()) {
            listingSubject.emit(null)
            return
        }
        // With needRefresh true, a new launch replaces job even while an earlier load still runs;
        // both may then emit, and the one that finishes last sets the list.
        if (!needRefresh && (listingSubject.value != null || job?.isActive == true)) return
        job = coroutineScope.launch {
            try {
                val ids = apiService.getTheBlockListings().ids.orEmpty()
                // An empty id list emits an empty list without making the second request.
                val listings = if (ids.isEmpty()) emptyList() else apiService.searchPropertiesByIds(
                    SearchPropertiesByIdsRequest(ids),
                    displayPriceRangeFeature.isDisplayPriceRangeEnabled()
                )
                listingSubject.emit(listings.map { TheBlockProperty(it) })
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
