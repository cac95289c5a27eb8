package au.com.obtedex.data.search.state

/** An agent of the agency that lists a property. */
data class AgencyContactPersonState(
    val name: String? = null,
    val profilePhotoUrl: String? = null
)
