package au.com.obtedex.data.search.state

/** A tag on a shortlisted listing (for example its market status), with its label and type. */
data class ShortlistTagState(
    val label: String? = null,
    val type: String? = null
)
