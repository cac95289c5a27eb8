/*
 * Robolectric tests of MapMarkerIconCache's sharing of bitmaps. assertSame means the cache handed
 * back the very same bitmap instance, and assertNotSame means it drew a separate one. The cache is
 * cleared before each test, so earlier tests cannot supply a hit. Every pin is drawn with
 * DomainLightColors at one location, so only the state fields each test changes differ. school
 * builds a school marker whose single listing has one catchment of the given type, with the type
 * name as its id.
 */
package au.com.obtedex.core.ui.mapmarker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.businesslogic.entity.CatchmentEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentType
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache.MarkerListingType
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache.MarkerViewedType
import au.com.obtedex.core.ui.state.SearchSchoolState
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's pin bitmaps are shared only between markers that are drawn alike. */
@RunWith(RobolectricTestRunner::class)
class MapMarkerIconCacheTest {

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One fixed location for every marker, so location never causes a difference.
     */
    private val at = LatLng(-33.87, 151.21)

    /**
     * The cache outlives single tests, so it is emptied first and an identity check only matches
     * bitmaps made in this test.
     */
    @Before
    fun emptyCache() = MapMarkerIconCache.clearCache()

    private fun pin(data: MapMarkerState) = MapMarkerIconCache.getBitmap(context, DomainLightColors, data)

    private fun school(type: SchoolCatchmentType) = MapMarkerState(
        MarkerListingType.SCHOOL, MarkerViewedType.UNSEEN, isSchool = true, geoLocation = at,
        listings = setOf(SearchSchoolState(id = type.name, schoolCatchments = listOf(CatchmentEntity(type)))),
    )

    @Test
    fun schoolsOfAnotherCatchmentTypeGetTheirOwnColour() {
        // Two separately built but equal PRIMARY markers must share one bitmap.
        assertSame(pin(school(SchoolCatchmentType.PRIMARY)), pin(school(SchoolCatchmentType.PRIMARY)))
        assertNotSame(pin(school(SchoolCatchmentType.PRIMARY)), pin(school(SchoolCatchmentType.SECONDARY)))
    }

    @Test
    fun aViewedSoldHomeAndAnUnviewedOneAreNotDrawnAlike() {
        val sold = MapMarkerState(MarkerListingType.PROPERTY, MarkerViewedType.SEEN, isSoldProperty = true, markerPrice = "$1.2m", geoLocation = at)
        // copy changes only viewed, so that field alone must lead to a separate bitmap.
        assertNotSame(pin(sold.copy(viewed = true)), pin(sold.copy(viewed = false)))
    }

    @Test
    fun homesForSaleAtAnotherPriceShowTheirOwnPrice() {
        val forSale = MapMarkerState(MarkerListingType.PROPERTY, MarkerViewedType.UNSEEN, markerPrice = "$1.2m", geoLocation = at)
        // Only markerPrice differs, and a different price must not reuse the other price's bitmap.
        assertNotSame(pin(forSale), pin(forSale.copy(markerPrice = "$900k")))
    }
}
