package au.com.obtedex.data.search.state

/** When a property sold, as the server's epoch-milliseconds text. */
data class SoldDetailsState(
    val soldDate: String? = null
)
