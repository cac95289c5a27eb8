/*
 * Turns a map marker's state into a pin bitmap. createMapIcon picks one MapPinInflater builder
 * from the sold, school and viewing flags, and for every pin except the viewing sold one it first
 * resolves a background colour from DomainColors tokens. MapMarkerIconCache.getBitmap calls
 * createMapIcon only on a cache miss, so any new input that changes a colour must also go into
 * createKey, or an outdated bitmap is reused.
 */
package au.com.obtedex.core.ui.mapmarker

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.toArgb
import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.businesslogic.entity.SchoolCatchmentType
import au.com.obtedex.core.ui.helper.SchoolSearchHelper
import au.com.obtedex.core.ui.state.SearchSchoolState

object MapIconBuilder {

    fun createMapIcon(
        context: Context,
        data: MapMarkerState,
        domainColor: DomainColors
    ): Bitmap {
        // Branch order sets priority: a sold flag wins over a school flag, and viewing is checked
        // within each kind, so a sold school marker with VIEWING status gets the viewing sold pin,
        // built with no colour from this object.
        return when {
            data.isSoldProperty && data.viewStatus == MapMarkerIconCache.MarkerViewedType.VIEWING ->
                MapPinInflater.createViewingSoldPin(context, data)
            data.isSoldProperty -> {
                val backgroundColour = getSoldBackgroundColour(data, domainColor)
                MapPinInflater.createSoldPin(context, data, backgroundColour)
            }
            data.isSchool && data.viewStatus == MapMarkerIconCache.MarkerViewedType.VIEWING -> {
                val backgroundColour = getSchoolBackgroundColour(data, domainColor)
                MapPinInflater.createViewingSchoolPin(context, data, backgroundColour)
            }
            data.isSchool -> {
                val backgroundColour = getSchoolBackgroundColour(data, domainColor)
                MapPinInflater.createSchoolPin(context, backgroundColour)
            }
            data.viewStatus == MapMarkerIconCache.MarkerViewedType.VIEWING -> {
                val backgroundColour = getUnsoldBackgroundColour(data, domainColor)
                MapPinInflater.createViewingUnSoldPin(context, data, backgroundColour)
            }
            else -> {
                val backgroundColour = getUnsoldBackgroundColour(data, domainColor)
                MapPinInflater.createUnSoldPin(context, data, backgroundColour)
            }
        }
    }

    private fun getSchoolBackgroundColour(
        state: MapMarkerState,
        domainColor: DomainColors
    ): Int {
        // Requires a non-empty listings set whose first element is a SearchSchoolState, since
        // first() throws on an empty set and the cast throws otherwise; only that first listing's
        // catchments decide the colour.
        val schoolState = state.listings.first() as SearchSchoolState
        return if (state.viewStatus == MapMarkerIconCache.MarkerViewedType.VIEWING) {
            getSchoolPinColorViewing(
                SchoolSearchHelper.getSchoolType(schoolState.schoolCatchments),
                domainColor
            )
        } else {
            getSchoolPinColor(
                SchoolSearchHelper.getSchoolType(schoolState.schoolCatchments),
                domainColor
            )
        }
    }

    private fun getUnsoldBackgroundColour(
        state: MapMarkerState,
        domainColor: DomainColors
    ): Int {
        // The when covers all three statuses. Shortlisting changes the colour only for VIEWING and
        // UNSEEN, and a SEEN pin gets neutralBaseDefault either way; for example, UNSEEN and
        // shortlisted gives neutralMediumDefault.
        return when (state.viewStatus) {
            MapMarkerIconCache.MarkerViewedType.VIEWING -> {
                if (state.isShortListed) {
                    domainColor.neutralHeavyDefault.toArgb()
                } else {
                    domainColor.interactiveBasePressed.toArgb()
                }
            }
            MapMarkerIconCache.MarkerViewedType.UNSEEN -> {
                if (state.isShortListed) {
                    domainColor.neutralMediumDefault.toArgb()
                } else {
                    domainColor.interactiveBaseDefault.toArgb()
                }
            }
            MapMarkerIconCache.MarkerViewedType.SEEN -> {
                domainColor.neutralBaseDefault.toArgb()
            }
        }
    }

    private fun getSchoolPinColorViewing(
        schoolType: SchoolCatchmentType?,
        domainColor: DomainColors
    ): Int {
        // A null or any other catchment type falls back to the accentTwo family; this helper uses
        // the Pressed tokens and getSchoolPinColor the matching Default ones.
        return when (schoolType) {
            SchoolCatchmentType.PRIMARY -> domainColor.accentOneBasePressed.toArgb()
            SchoolCatchmentType.SECONDARY -> domainColor.accentFourBasePressed.toArgb()
            else -> domainColor.accentTwoBasePressed.toArgb()
        }
    }

    private fun getSchoolPinColor(
        schoolType: SchoolCatchmentType?,
        domainColor: DomainColors
    ): Int {
        return when (schoolType) {
            SchoolCatchmentType.PRIMARY -> domainColor.accentOneBaseDefault.toArgb()
            SchoolCatchmentType.SECONDARY -> domainColor.accentFourBaseDefault.toArgb()
            else -> domainColor.accentTwoBaseDefault.toArgb()
        }
    }

    private fun getSoldBackgroundColour(
        state: MapMarkerState,
        domainColor: DomainColors
    ): Int {
        // Shortlisting wins over viewed, so a sold pin that is both gets neutralMediumDefault;
        // this reads the viewed flag rather than viewStatus, which is why createKey adds viewed
        // for sold markers.
        return when {
            state.isShortListed -> domainColor.neutralMediumDefault.toArgb()
            state.viewed -> domainColor.neutralBaseDefault.toArgb()
            else -> domainColor.accentFiveBaseDefault.toArgb()
        }
    }
}
