package au.com.obtedex.data.school.state

/** Figures of a school's profile. */
data class SchoolProfileState(
    val totalEnrolments: Int? = null,
    val yearRange: String? = null,
    val gender: String? = null,
    val boysEnrolments: Int? = null,
    val girlsEnrolments: Int? = null,
    val indigenousEnrolments: Int? = null,
    val languageBackgroundOtherThanEnglishPercentage: Double? = null,
    val teachingStaff: Int? = null,
    val fullTimeEquivalentTeachingStaff: Double? = null,
    val nonTeachingStaff: Int? = null,
    val fullTimeEquivalentNonTeachingStaff: Double? = null
)
