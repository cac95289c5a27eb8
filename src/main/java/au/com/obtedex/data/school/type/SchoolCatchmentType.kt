package au.com.obtedex.data.school.type

/** The level of school a catchment belongs to: the same levels as the catchments of a school's profile. */
typealias SchoolCatchmentType = au.com.obtedex.businesslogic.entity.SchoolCatchmentType
