package au.com.obtedex.feature.offmarketlisting.model

import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

class OffMarketPropertyModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService
) : OffMarketPropertyModel {

    private val detailsSubject = BehaviourSubject<OffMarketPropertyDetails?>()

    /** Setting the opened property tells every observer of [offMarketPropertyDetailsObservable]. */
    override var propertyDetails: OffMarketPropertyDetails?
        get() = detailsSubject.value
        set(value) = detailsSubject.emit(value)

    override val offMarketPropertyDetailsObservable: Observable<OffMarketPropertyDetails?>
        get() = detailsSubject

    override var driverSource: String? = null
}
