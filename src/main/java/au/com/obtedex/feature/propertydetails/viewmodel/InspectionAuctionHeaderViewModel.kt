/*
 * Declares the header of an inspection or auction section, told apart by isInspection, with
 * nullable texts and a non-null location that showLocation can hide.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface InspectionAuctionHeaderViewModel {
    val title: String?
    val description: String?
    val isInspection: Boolean
    val showLocation: Boolean
    val location: String
    val onlineIndication: String?
    val item: PropertyDetails
}
