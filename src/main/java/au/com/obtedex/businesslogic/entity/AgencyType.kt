package au.com.obtedex.businesslogic.entity

/** Who lists a property: an agency, or the owner privately. */
enum class AgencyType {
    Agency,
    Private,
}
