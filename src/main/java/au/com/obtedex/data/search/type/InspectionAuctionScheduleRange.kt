package au.com.obtedex.data.search.type

/** When inspections or auctions are held, as a search filter. */
enum class InspectionAuctionScheduleRange { ANY, TODAY, THIS_WEEKEND, NEXT_WEEKEND, NEXT_7_DAYS }
