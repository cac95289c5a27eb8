package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.pojo.ExternalApplicationForms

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

    /** A listing is new while its lifecycle status is NEW. */
    fun isNewListing(): Boolean = lifeCycleStatus == Property.LifecycleStatus.NEW
}
