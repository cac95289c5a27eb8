package au.com.obtedex.data.school.type

/** The level of school a catchment belongs to. */
enum class SchoolCatchmentType { PRIMARY, SECONDARY, UNKNOWN }
