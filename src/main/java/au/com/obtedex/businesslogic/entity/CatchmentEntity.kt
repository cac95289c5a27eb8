package au.com.obtedex.businesslogic.entity

/** A school's catchment zone: its level and the points of its outline. */
data class CatchmentEntity(
    val catchmentType: SchoolCatchmentType? = null,
    val polygon: List<GeoLocationEntity>? = null,
) {
    val schoolCatchmentType: SchoolCatchmentType? get() = catchmentType
    val boundary: List<GeoLocationEntity>? get() = polygon
}
