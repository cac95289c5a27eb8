/*
 * Pairs a listing id with a carousel type as one value with data-class equality.
 */
package au.com.obtedex.homeui.presentation.model

import au.com.obtedex.homeui.presentation.components.PropertiesCarouselType

data class PendingShortlist(
    val listingId: String,
    val type: PropertiesCarouselType,
)
