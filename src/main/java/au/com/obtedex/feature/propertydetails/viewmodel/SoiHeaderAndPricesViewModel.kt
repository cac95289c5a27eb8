/*
 * Declares the price range and median price texts with their label and blurb, all nullable, plus
 * the listing.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface SoiHeaderAndPricesViewModel {
    val priceRange: String?
    val priceRangeLabel: String?
    val medianPriceBlurb: String?
    val medianPrice: String?
    val item: PropertyDetails
}
