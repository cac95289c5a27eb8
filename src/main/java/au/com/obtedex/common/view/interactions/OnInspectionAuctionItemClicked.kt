package au.com.obtedex.common.view.interactions

import au.com.obtedex.common.domain.interfaces.Inspection
import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface OnInspectionAuctionItemClicked {
    /** Receives the listing and the inspection time whose "Add to calendar" was tapped. */
    fun onInspectionAuctionItemClicked(details: PropertyDetails, inspection: Inspection)
}
