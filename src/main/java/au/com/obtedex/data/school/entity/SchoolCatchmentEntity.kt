package au.com.obtedex.data.school.entity

/** A school catchment as a search request carries it. */
data class SchoolCatchmentEntity(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val state: String? = null,
    val postcode: String? = null
)
