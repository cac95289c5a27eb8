package au.com.obtedex.researchui.presentation.screens.owners

import android.os.Parcelable
import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureType
import au.com.obtedex.ownersclient.businesslogic.state.PropertyMarketStatusType
import kotlinx.parcelize.Parcelize

/**
 * The tracked home that the demand and local-activity screens are opened for: its features and place, passed
 * between the research routes as JSON (ResearchDestination) and read back as a parcelable.
 */
@Parcelize
data class OwnersDemandScreenParams(
    val propertyId: String? = null,
    val bedrooms: Int? = null,
    val bathrooms: Int? = null,
    val carSpaces: Int? = null,
    val address: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val postcode: String? = null,
    val propertyType: PropertyType? = null,
    val marketStatus: PropertyMarketStatusType? = null,
    val claimant: ClaimantType? = null,
    val marketTemperature: MarketTemperatureType? = null,
) : Parcelable
