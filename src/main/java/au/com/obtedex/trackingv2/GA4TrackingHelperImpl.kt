package au.com.obtedex.trackingv2

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.InspectionPlannerScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ShortlistScreenViewRecord

import javax.inject.Inject

/**
 * GA4 Tracking Helper Implementation
 */

internal class GA4TrackingHelperImpl @Inject constructor() :
    GA4TrackingHelper {
    /**
     * Creates a new ShortlistScreenViewRecord event
     *
     * @param eventType screen tracking type
     * @param listingDetails listing details
     * @param infoParameters domain app info parameters
     * @param accountModel domain account model
     */
    override fun createShortlistScreenViewEvent(
        eventType: ScreenTrackingType,
        listingDetails: PropertyDetails?,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): ShortlistScreenViewRecord {
        // Only eventType and infoParameters go into the record. listingDetails and accountModel
        // are accepted but do not affect the result, so null listingDetails behaves the same as a
        // value.
        return ShortlistScreenViewRecord(
            eventType = eventType,
            infoParameters = infoParameters
        )
    }

    /**
     * Creates a new InspectionPlannerScreenViewRecord event
     *
     * @param eventType screen tracking type
     * @param infoParameters domain app info parameters
     */
    override fun createInspectionPlannerScreenViewEvent(
        eventType: ScreenTrackingType,
        infoParameters: InfoParameters,
    ): InspectionPlannerScreenViewRecord {
        // The class holds no state, so each call builds a new record from the two arguments as
        // given.
        return InspectionPlannerScreenViewRecord(
            eventType = eventType,
            infoParameters = infoParameters
        )
    }
}
