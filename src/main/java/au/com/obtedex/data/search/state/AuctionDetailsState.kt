package au.com.obtedex.data.search.state

/** When a property's auction opens, as the server's date text. */
data class AuctionDetailsState(
    val openingDateTime: String? = null
)
