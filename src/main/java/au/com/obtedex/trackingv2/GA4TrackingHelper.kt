package au.com.obtedex.trackingv2

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.InspectionPlannerScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ShortlistScreenViewRecord

/**
 * GA4 Tracking Helper
 */

interface GA4TrackingHelper {
    /**
     * Returns Shortlist Screen View Event.
     * @param eventType Screen Tracking Type
     * @param listingDetails Listing Details
     * @param infoParameters Domain App Info GA4 Parameters
     * @param accountModel Domain Account Model
     **/
    fun createShortlistScreenViewEvent(
        eventType: ScreenTrackingType,
        listingDetails: PropertyDetails? = null,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): ShortlistScreenViewRecord

    /**
     * Returns Inspection Planner Screen View Event.
     * @param eventType Screen Tracking Type
     * @param infoParameters Domain App Info GA4 Parameters
     **/
    fun createInspectionPlannerScreenViewEvent(
        eventType: ScreenTrackingType,
        infoParameters: InfoParameters,
    ): InspectionPlannerScreenViewRecord
}
