package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.lite.pojo.adapter.Project
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation
import com.valdavio.domain.pojo.ExternalApplicationForms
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
    val project: Project?
    val statementOfInformation: StatementOfInformation?
    val userAddedContent: UserAddedContent?

    /** A listing is new while its lifecycle status is NEW. */
    fun isNewListing(): Boolean = lifeCycleStatus == Property.LifecycleStatus.NEW
}
