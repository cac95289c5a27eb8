package au.com.obtedex.data.search.state

/** An agency's logo and colour. */
data class AgencyBrandingState(
    val logoUrl: String? = null,
    val logoColour: String? = null
)
