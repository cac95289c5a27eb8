/*
 * Builds a school profile entity from the GraphQL school query, reading every field from the
 * schoolProfile fragment. Sector, type and gender are converted by matching enum names. Catchments
 * go through a list helper that turns each one into a typed polygon of points and drops null
 * entries. Missing coordinates and catchment types fall back to fixed defaults.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.businesslogic.entity.CatchmentEntity
import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentType
import au.com.obtedex.data.school.state.SchoolProfileState
import au.com.obtedex.network.GetSchoolProfileQuery
import au.com.obtedex.network.fragment.SchoolProfile
import au.com.obtedex.searchclient.businesslogic.entities.SchoolGenderEntity
import au.com.obtedex.searchclient.businesslogic.entities.SchoolProfileEntity
import au.com.obtedex.searchclient.businesslogic.entities.SchoolSectorEntity
import au.com.obtedex.searchclient.businesslogic.entities.SchoolTypeEntity

internal object SchoolSearchResultMapper {

    fun mapToEntity(source: GetSchoolProfileQuery.GetSchoolByIdOrSeoName): SchoolProfileEntity {
        // Latitude and longitude fall back separately, so a centroid with only one coordinate
        // mixes a real value with the default.
        return SchoolProfileEntity(
            acaraId = source.fragments.schoolProfile.acaraId,
            domainId = source.fragments.schoolProfile.domainId,
            name = source.fragments.schoolProfile.name,
            schoolSector = source.fragments.schoolProfile.schoolSector?.let {
                // valueOf needs an entity constant with exactly the same name. A name with no
                // match throws IllegalArgumentException, and the whole mapping fails.
                SchoolSectorEntity.valueOf(it.name)
            },
            schoolType = source.fragments.schoolProfile.schoolType?.let {
                // Follows the same name-matching rule as sector.
                SchoolTypeEntity.valueOf(it.name)
            },
            gender = source.fragments.schoolProfile.gender?.let {
                // Follows the same name-matching rule as sector.
                SchoolGenderEntity.valueOf(it.name)
            },
            displayAddress = source.fragments.schoolProfile.displayAddress,
            labels = source.fragments.schoolProfile.labels?.map { it.name },
            yearRange = source.fragments.schoolProfile.profile?.yearRange,
            centroid = GeoLocationEntity(
                latitude = source.fragments.schoolProfile.centroid?.fragments?.geoLocationFragment?.latitude
                    ?: -26.00, // Fallback to value at Australia
                longitude = source.fragments.schoolProfile.centroid?.fragments?.geoLocationFragment?.longitude
                    ?: 134.00 // Fallback to value at Australia
            ),
            catchments = source.fragments.schoolProfile.catchments?.let { mapListToEntity(it) }?.filterNotNull()
                ?: emptyList(),
            schoolProfileState = source.fragments.schoolProfile.profile?.run {
                // Built only when profile is present; otherwise the state is null. The arguments
                // are positional, so their order must match the SchoolProfileState constructor.
                // Gender is passed as the raw network enum name, not the converted entity.
                SchoolProfileState(
                    totalEnrolments, yearRange, source.fragments.schoolProfile.gender?.name, boysEnrolments, girlsEnrolments,
                    indigenousEnrolments, languageBackgroundOtherThanEnglishPercentage, teachingStaff,
                    fullTimeEquivalentTeachingStaff, nonTeachingStaff, fullTimeEquivalentNonTeachingStaff,
                )
            }
        )
    }

    /**
     * Null catchments become null entries here, and the caller removes them with filterNotNull.
     * For example, a list of three with two nulls leaves one entity.
     */
    private fun mapListToEntity(source: List<SchoolProfile.Catchment?>) =
        source.map { catchment -> catchment?.let { mapToEntity(it) } }

    fun mapToEntity(source: SchoolProfile.Catchment): CatchmentEntity {
        // Points from every inner list of the polygon are flattened into one list in order, so the
        // boundaries between those lists are lost. A missing boundary, or a boundary that is not a
        // polygon, gives an empty polygon.
        val geolocationList: ArrayList<GeoLocationEntity> = arrayListOf()
        source.boundary?.fragments?.schoolCatchmentFragment?.asGeolocationPolygon?.singleCoordinates?.forEach {
            it.forEach {
                geolocationList.add(
                    GeoLocationEntity(
                        latitude = it.fragments.geoLocationFragment.latitude,
                        longitude = it.fragments.geoLocationFragment.longitude,
                    )
                )
            }
        }

        return CatchmentEntity(
            catchmentType = mapToEntity(source.type),
            polygon = geolocationList
        )
    }

    /**
     * Accepts null. Both null and any other type, including unknown server values, become UNKNOWN.
     */
    fun mapToEntity(source: au.com.obtedex.network.type.SchoolCatchmentType?): SchoolCatchmentType {
        return when (source) {
            au.com.obtedex.network.type.SchoolCatchmentType.PRIMARY -> SchoolCatchmentType.PRIMARY
            au.com.obtedex.network.type.SchoolCatchmentType.SECONDARY -> SchoolCatchmentType.SECONDARY
            else -> SchoolCatchmentType.UNKNOWN
        }
    }
}
