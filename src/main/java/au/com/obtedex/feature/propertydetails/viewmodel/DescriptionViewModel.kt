/*
 * Declares the description card of a listing: headline and text with an expanded flag, the
 * property's type, place and sizes, time on market, and an optional brochure link with its
 * read-more flag.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface DescriptionViewModel {
    val expanded: Boolean
    val headline: String?
    val description: String?
    val propertyId: Long
    val propertyType: String?
    val suburb: String?
    val region: String?
    val totalSize: String?
    val internalSize: String?
    val timeOnMarketValue: String?
    val projectBrochureUrl: String?
    val showReadmoreWithBrochure: Boolean
    val item: PropertyDetails
}
