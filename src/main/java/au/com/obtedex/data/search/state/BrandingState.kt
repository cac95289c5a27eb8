package au.com.obtedex.data.search.state

/** A project's developer branding: logo and colour. */
data class BrandingState(
    val logoUrl: String? = null,
    val logoColour: String? = null
)
