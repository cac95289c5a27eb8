package au.com.obtedex.data.search.state

/** One outside rental form: who provides it, where it is and the provider's system. */
data class ThirdPartyRentalFormProviderState(
    val provider: String? = null,
    val url: String? = null,
    val system: String? = null
)
