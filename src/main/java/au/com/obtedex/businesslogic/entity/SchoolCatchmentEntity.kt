package au.com.obtedex.businesslogic.entity

/** The entity layer's name for the one school catchment entity. */
typealias SchoolCatchmentEntity = au.com.obtedex.data.school.entity.SchoolCatchmentEntity
