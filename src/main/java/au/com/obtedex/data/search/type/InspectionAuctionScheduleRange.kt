package au.com.obtedex.data.search.type

/** When inspections or auctions are held, as a search filter, with the label its choice shows. */
enum class InspectionAuctionScheduleRange(val label: String) {
    ANY("Any time"),
    TODAY("Today"),
    THIS_WEEKEND("This weekend"),
    NEXT_WEEKEND("Next weekend"),
    NEXT_7_DAYS("Next 7 days"),
}
