/*
 * Declares one comparable sale as nullable price, date and address texts, with its listing.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface SoiComparableSalesItemViewModel {
    val price: String?
    val date: String?
    val address: String?
    val item: PropertyDetails
}
