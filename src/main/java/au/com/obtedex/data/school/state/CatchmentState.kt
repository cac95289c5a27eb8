package au.com.obtedex.data.school.state

import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.school.type.SchoolCatchmentType

/** The area a school takes its students from. */
data class CatchmentState(
    val schoolCatchmentType: SchoolCatchmentType = SchoolCatchmentType.UNKNOWN,
    val boundary: List<GeoLocationState> = emptyList()
)
