package au.com.obtedex.businesslogic.entity

/** The school level a catchment zone belongs to. */
enum class SchoolCatchmentType {
    PRIMARY,
    SECONDARY,
    UNKNOWN,
}
