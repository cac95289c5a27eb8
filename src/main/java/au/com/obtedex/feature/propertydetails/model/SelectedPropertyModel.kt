package au.com.obtedex.feature.propertydetails.model

import au.com.obtedex.feature.beforeyoubidreport.BybPropertyReport
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.util.Observable

/**
 * The listing the user has opened. Setting [selectedPropertyId] selects a listing; its details,
 * once loaded, are held in [propertyDetails] and announced through [propertyDetailsObservable]
 * (null while nothing is selected or the details are not loaded yet).
 */
interface SelectedPropertyModel {
    var selectedPropertyId: Long?

    val propertyDetails: InMarketPropertyDetails?

    /** The "before you bid" report offered for the listing's address, set before [propertyDetails]; null when none is. */
    val bybReport: BybPropertyReport?

    val propertyDetailsObservable: Observable<InMarketPropertyDetails?>
}
