/*
 * Supplies map styling for school catchments. Boundary points become LatLng values, the catchment
 * type picks theme colours for fill and stroke, and GoogleMapCircle draws a fixed circle at a
 * centroid in those colours. The colour functions are composable because they read
 * localDomainColor from the current composition.
 */
package au.com.obtedex.core.ui.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.obtedex.businesslogic.entity.CatchmentEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentType
import au.com.obtedex.core.ui.theme.localDomainColor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle

object SchoolSearchHelper {

    /**
     * All three fill alphas are 0.24, so fills differ only by base colour; the near-zero
     * transparent alpha hides the stroke of unknown catchments.
     */
    private const val ALPHA_PRIMARY = 0.24f
    private const val ALPHA_SECONDARY = 0.24f
    private const val ALPHA_UNKNOWN = 0.24f
    private const val ALPHA_TRANSPARENT = 0.001f

    /**
     * A null boundary gives an empty list.
     */
    fun getCoordinates(catchmentEntity: CatchmentEntity): List<LatLng> =
        catchmentEntity.boundary?.map { LatLng(it.latitude, it.longitude) }.orEmpty()

    @Composable
    fun getSchoolFillColor(type: SchoolCatchmentType?): Color {
        // A null type falls to else, which gives the same colour and alpha as PRIMARY.
        return when (type) {
            SchoolCatchmentType.PRIMARY -> localDomainColor.current().accentOneBaseDefault.copy(alpha = ALPHA_PRIMARY)
            SchoolCatchmentType.SECONDARY -> localDomainColor.current().accentFourTrimDefault.copy(alpha = ALPHA_SECONDARY)
            SchoolCatchmentType.UNKNOWN -> localDomainColor.current().accentTwoTrimDefault.copy(alpha = ALPHA_UNKNOWN)
            else -> localDomainColor.current().accentOneBaseDefault.copy(alpha = ALPHA_SECONDARY)
        }
    }

    @Composable
    fun getSchoolStrokeColor(type: SchoolCatchmentType?): Color {
        // Only UNKNOWN changes the alpha here, and a null type gets the PRIMARY stroke.
        return when (type) {
            SchoolCatchmentType.PRIMARY -> localDomainColor.current().accentOneBaseDefault
            SchoolCatchmentType.SECONDARY -> localDomainColor.current().accentFourTrimDefault
            SchoolCatchmentType.UNKNOWN -> localDomainColor.current().accentTwoTrimDefault.copy(alpha = ALPHA_TRANSPARENT)
            else -> localDomainColor.current().accentOneBaseDefault
        }
    }

    /**
     * Only the first catchment decides the type; a null or empty list gives UNKNOWN.
     */
    fun getSchoolType(schoolCatchments: List<CatchmentEntity>?): SchoolCatchmentType {
        return schoolCatchments
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.schoolCatchmentType
            ?: SchoolCatchmentType.UNKNOWN
    }

    @Composable
    fun GoogleMapCircle(
        centroid: LatLng,
        schoolCatchmentType: SchoolCatchmentType?,
    ) {
        val strokeColor = getSchoolStrokeColor(schoolCatchmentType)
        val fillColor = getSchoolFillColor(schoolCatchmentType)

        // The radius is 5000 metres whatever the catchment type, and the circle does not take
        // clicks.
        Circle(
            center = centroid,
            clickable = false,
            fillColor = fillColor,
            radius = 5000.0,
            strokeColor = strokeColor,
        )
    }
}
