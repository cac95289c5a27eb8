package au.com.obtedex.shortlistui.presentation.service

/** The description of a calendar event made for a listing's inspection. */
object CalendarEventDetailsHelper {
    private const val LISTING_URL = "https://www.propertysite.example/"

    /**
     * The price, the rooms, who to contact and the listing's address on the web, one to a line;
     * an empty price or agency name is left out.
     */
    fun getDescriptionText(
        agencyName: String,
        listingId: String,
        propertyPrice: String,
        bedroomCount: String,
        bathroomCount: String,
        parkingCount: String,
    ): String = buildString {
        if (propertyPrice.isNotBlank()) append(propertyPrice).append('\n')
        append(bedroomCount.ifBlank { "0" }).append(" bed, ")
        append(bathroomCount.ifBlank { "0" }).append(" bath, ")
        append(parkingCount.ifBlank { "0" }).append(" parking\n")
        if (agencyName.isNotBlank()) append("Contact: ").append(agencyName).append('\n')
        append(LISTING_URL).append(listingId)
    }
}
