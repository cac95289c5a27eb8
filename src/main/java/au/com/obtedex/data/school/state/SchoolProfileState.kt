package au.com.obtedex.data.school.state

/** Figures of a school's profile. */
data class SchoolProfileState(
    val totalEnrolments: Int? = null,
    val yearRange: String? = null,
    val gender: String? = null
)
