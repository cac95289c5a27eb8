package au.com.obtedex.common.model.theblock

import au.com.obtedex.util.Observable

/** The listings of the featured renovation show, shown as a home screen carousel. */
interface TheBlockListingModel {
    val observables: Observables

    /** Loads the listings; with [needRefresh] false a list already loaded is kept. */
    fun fetchTheBlockListing(needRefresh: Boolean = false)

    interface Observables {
        val theBlockListingObservable: Observable<List<TheBlockProperty>?>
    }
}
