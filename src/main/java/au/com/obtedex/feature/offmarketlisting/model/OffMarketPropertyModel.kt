package au.com.obtedex.feature.offmarketlisting.model

import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.util.Observable

/**
 * The off-market (pre-portal) property the user has opened, and where the user came from
 * ([driverSource]) for tracking.
 */
interface OffMarketPropertyModel {
    val propertyDetails: OffMarketPropertyDetails?

    val offMarketPropertyDetailsObservable: Observable<OffMarketPropertyDetails?>

    /** Tells the error that ended the last load, or null when a load starts. */
    val loadErrorObservable: Observable<Throwable?>

    var driverSource: String?

    /** Opens the off-market listing [preListingId]: its details are loaded from the server. */
    fun loadPropertyDetails(preListingId: String)
}
