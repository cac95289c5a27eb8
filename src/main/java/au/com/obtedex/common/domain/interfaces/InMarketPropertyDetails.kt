/*
 * Extends PropertyDetails, and through it Property and Listing, with what a listing on the market
 * adds: availability, building area, days on market, inspection and application details, project
 * and statement of information. isFavourite is the only member declared here that callers can set.
 * The metadata members after userAddedContent default to null, so an implementation overrides only
 * the ones its source carries.
 */
package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel
import com.valdavio.domain.homeloans.MortgageSummary
import com.valdavio.domain.immersive.ImmersiveResponse
import com.valdavio.domain.lite.pojo.adapter.MarketInsights
import com.valdavio.domain.lite.pojo.adapter.Project
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation
import com.valdavio.domain.pojo.AuctionMetaData
import com.valdavio.domain.pojo.ExternalApplicationForms
import com.valdavio.domain.pojo.InspectionMetaData
import com.valdavio.domain.pojo.TimeOnMarketFormat
import com.valdavio.domain.pojo.adapter.UserAddedContent

/** The details of a property on the market: for sale, for rent, sold or new. */
interface InMarketPropertyDetails : PropertyDetails {
    val dateAvailable: String?
    val buildingArea: String?
    var isFavourite: Boolean
    val matterportUrl: String?
    val daysOnMarket: Double?
    val isInspectionByAppointmentOnly: Boolean
    val externalApplicationForms: ExternalApplicationForms?
    val isSharedAccommodation: Boolean
    /**
     * This Project is the lite adapter type imported above, which takes precedence over the
     * Project interface of this package.
     */
    val project: Project?
    val statementOfInformation: StatementOfInformation?
    val userAddedContent: UserAddedContent?
    val inspectionMetadata: InspectionMetaData?
        get() = null
    val auctionMetaData: AuctionMetaData?
        get() = null
    val marketInsights: MarketInsights?
        get() = null
    val promoLevel: ListingPromoLevel?
        get() = null
    val immersiveResponse: ImmersiveResponse?
        get() = null
    val mortgageSummary: MortgageSummary?
        get() = null
    val timeOnMarketFormat: TimeOnMarketFormat?
        get() = null

    /** A listing is new while its lifecycle status is NEW. */
    fun isNewListing(): Boolean = lifeCycleStatus == Property.LifecycleStatus.NEW
}
