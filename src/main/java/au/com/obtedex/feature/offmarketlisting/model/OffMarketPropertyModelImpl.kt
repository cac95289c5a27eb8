/*
 * Loads an off-market listing from the adapter API and publishes it through two subjects: one for
 * the converted details and one for the error that ended a load. loadPropertyDetails drives both.
 * A new load disposes the previous one, so only one request is open at a time.
 */
package au.com.obtedex.feature.offmarketlisting.model

import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.feature.offmarketlisting.util.OffMarketPropertyDetailsResultHelper
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.rest.AdapterApiService
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OffMarketPropertyModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService
) : OffMarketPropertyModel {

    private val detailsSubject = BehaviourSubject<OffMarketPropertyDetails?>()
    private val loadErrorSubject = BehaviourSubject<Throwable?>()
    private var loadDisposable: Disposable? = null

    /** Setting the opened property tells every observer of [offMarketPropertyDetailsObservable]. */
    override var propertyDetails: OffMarketPropertyDetails?
        get() = detailsSubject.value
        set(value) = detailsSubject.emit(value)

    override val offMarketPropertyDetailsObservable: Observable<OffMarketPropertyDetails?>
        get() = detailsSubject

    override val loadErrorObservable: Observable<Throwable?>
        get() = loadErrorSubject

    override var driverSource: String? = null

    override fun loadPropertyDetails(preListingId: String) {
        // Another property's details are not shown while this one loads.
        if (propertyDetails?.preListingId != preListingId) propertyDetails = null
        loadErrorSubject.emit(null)
        // Dropping the earlier request stops a slow reply for a previous id from overwriting the
        // property opened now.
        loadDisposable?.dispose()
        // With no observeOn, both callbacks run on whatever thread delivers the result. A failure
        // sets only the error and leaves any shown details in place.
        loadDisposable = adapterApiService.getOffMarketListing(preListingId)
            .subscribeOn(Schedulers.io())
            .subscribe({ propertyDetails = OffMarketPropertyDetailsResultHelper.toPropertyDetails(it) }, { loadErrorSubject.emit(it) })
    }
}
