package au.com.obtedex.data.search.state

/** The outside forms a rental listing links to: one to apply, one to book an inspection. */
data class ThirdPartyRentalFormState(
    val apply: ThirdPartyRentalFormProviderState? = null,
    val booking: ThirdPartyRentalFormProviderState? = null
)
