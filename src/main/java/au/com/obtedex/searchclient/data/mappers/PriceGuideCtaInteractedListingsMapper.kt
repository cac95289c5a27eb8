/*
 * Converts between the stored price-guide CTA message and its local model. Reading takes the
 * message's id list as the local ids, and writing returns the ids unchanged for the message to
 * take.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.searchclient.PriceGuideCtaInteractedListings
import au.com.obtedex.searchclient.data.model.LocalPriceGuideCtaInteractedListings

object PriceGuideCtaInteractedListingsMapper {

    fun toLocalPriceGuideCtaInteractedListings(listings: PriceGuideCtaInteractedListings) =
        LocalPriceGuideCtaInteractedListings(ctaInteractedPropertyIds = listings.priceGuideCtaInteractedListingsList)

    /** The ids as the stored message's repeated field takes them. */
    fun toPriceGuideCtaInteractedListings(ids: List<String>): List<String> = ids
}
