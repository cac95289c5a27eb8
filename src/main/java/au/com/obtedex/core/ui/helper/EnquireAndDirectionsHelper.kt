package au.com.obtedex.core.ui.helper

import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.ShortlistTagState

/** What the enquiry and directions buttons of a shortlisted listing offer, read from its tags. */
object EnquireAndDirectionsHelper {

    /** The label of the enquiry button. */
    enum class EnquireButtonLabelKey {
        BOOK_INSPECTION,
        REQUEST_INSPECTION,
        ENQUIRE,
    }

    private const val TAG_RENT = "RENT"
    private val offMarketTags = setOf("SOLD", "SOLD_LAST_SIX_MONTHS", "SOLD_LAST_YEAR", "LEASED", "ARCHIVED")
    private val newBuildTags = setOf("NEW_HOME", "NEW_DEVELOPMENT")

    private fun List<ShortlistTagState>.hasType(types: Set<String>) = any { it.type in types }

    /** True when the listing is for rent. */
    fun isListingRental(shortlistTags: List<ShortlistTagState>): Boolean =
        shortlistTags.hasType(setOf(TAG_RENT))

    /** True unless the listing was sold, leased or taken off the market. */
    fun listingIsOnMarket(shortlistTags: List<ShortlistTagState>): Boolean =
        !shortlistTags.hasType(offMarketTags)

    /**
     * True when no inspection can be booked or requested: the listing is off the market or is a new
     * home or development, which is enquired about instead.
     */
    fun isExcludedFromBookingAndRequestingInspection(shortlistTags: List<ShortlistTagState>): Boolean =
        !listingIsOnMarket(shortlistTags) || shortlistTags.hasType(newBuildTags)

    /**
     * Enquire when no inspection can be had; book an inspection when one is still to come;
     * otherwise request one.
     */
    fun getEnquireButtonLabelKey(
        shortlistTags: List<ShortlistTagState>,
        shortlistInspectionStates: List<InspectionState>,
        now: Long = System.currentTimeMillis(),
    ): EnquireButtonLabelKey = when {
        isExcludedFromBookingAndRequestingInspection(shortlistTags) -> EnquireButtonLabelKey.ENQUIRE
        shortlistInspectionStates.any { (it.closeTime ?: it.openTime ?: 0L) >= now } ->
            EnquireButtonLabelKey.BOOK_INSPECTION
        else -> EnquireButtonLabelKey.REQUEST_INSPECTION
    }
}
