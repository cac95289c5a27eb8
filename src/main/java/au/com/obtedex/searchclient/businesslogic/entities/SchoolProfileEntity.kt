/*
 * Holds one school's profile as an immutable value. Every constructor property is a val with a
 * default, so callers can name just the properties they have. Equality, hashing and toString cover
 * all properties, including the private ones, which cannot be read outside the class.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.CatchmentEntity
import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.data.school.state.SchoolProfileState

/**
 * labels is nullable even though it defaults to an empty list, while catchments can never be null,
 * so readers must null-check labels but not catchments.
 */
data class SchoolProfileEntity(
        val acaraId: String? = null,
        private val domainId: String? = null,
        val name: String? = null,
        private val schoolSector: SchoolSectorEntity? = null,
        private val schoolType: SchoolTypeEntity? = null,
        private val gender: SchoolGenderEntity? = null,
        val displayAddress: String? = null,
        val labels: List<String>? = emptyList(),
        private val yearRange: String? = null,
        val centroid: GeoLocationEntity? = null,
        val catchments: List<CatchmentEntity> = emptyList(),
        val schoolProfileState: SchoolProfileState? = null
)
