/*
 * Holds one school search result as a listing state whose fields all have defaults, so callers can
 * pass only what they know. Shortlisted and viewed stay mutable through their SearchListingState
 * overrides.
 */
package au.com.obtedex.core.ui.state

import au.com.obtedex.businesslogic.entity.CatchmentEntity
import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.PromoLevel
import au.com.obtedex.data.school.state.SchoolProfileState
import com.google.android.gms.maps.model.LatLng

/**
 * Defaults mark an entry as a school with the standard promo level, and the centroid falls back to
 * 0,0 when no location is given.
 */
data class SearchSchoolState(
    override val id: String = "",
    val promoLevel: PromoLevel? = PromoLevel.STANDARD_PP,
    val imageUrls: List<MediaState> = emptyList(),
    val address: AddressState? = null,
    override val price: String = "",
    val isSchoolSearch: Boolean = false,
    val schoolCentroid: LatLng = LatLng(0.0, 0.0),
    val schoolName: String? = null,
    val schoolAddress: String? = null,
    val schoolCatchments: List<CatchmentEntity>? = mutableListOf(),
    val schoolLabels: List<String>? = mutableListOf(),
    override var shortlisted: Boolean = false,
    override var viewed: Boolean = false,
    val isSchool: Boolean = true,
    override val geoLocation: GeoLocationEntity? = null,
    val inspections: List<InspectionState> = emptyList(),
    val schoolProfileState: SchoolProfileState? = null
) : SearchListingState
