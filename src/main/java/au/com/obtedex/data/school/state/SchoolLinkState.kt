package au.com.obtedex.data.school.state

/** A link on a school's profile (its website, its government profile...). */
data class SchoolLinkState(
    val name: String? = null,
    val url: String? = null
)
