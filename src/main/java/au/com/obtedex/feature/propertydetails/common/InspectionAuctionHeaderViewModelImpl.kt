/*
 * Header values for an inspection or auction entry, marked by the isInspection flag; title,
 * description and onlineIndication may be null, while location is always a non-null string, though
 * possibly empty.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.InspectionAuctionHeaderViewModel

data class InspectionAuctionHeaderViewModelImpl(
    override val title: String?,
    override val description: String?,
    override val isInspection: Boolean,
    override val showLocation: Boolean,
    override val location: String,
    override val onlineIndication: String?,
    override val item: PropertyDetails
) : InspectionAuctionHeaderViewModel
