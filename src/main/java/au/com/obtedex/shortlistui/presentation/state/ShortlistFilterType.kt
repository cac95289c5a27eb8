package au.com.obtedex.shortlistui.presentation.state

/** The filter pills of the shortlist, with the label each shows and reports. */
enum class ShortlistFilterType(val label: String) {
    INSPECTIONS("Inspections"),
    SUBURB("Suburb"),
    BUY("Buy"),
    RENT("Rent"),
    SOLD("Sold"),
    LEASED("Leased"),
    ADDED_BY_YOU("Added by you"),
    ADDED_BY_PARTNER("Added by partner"),
    UNKNOWN("Unknown"),
}
