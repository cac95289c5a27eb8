package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * [superProperties] for GA4 these will be the screen level parameters (GA4Config)
 * [tourStep] only valid when onboarding process is onboarding.
 * [tourStepName] only valid when onboarding process is onboarding
 * [sourceDetails] string that contains source eg: DeepLink or Organic
 * [userGoals] string that contains user goals value
 * [goalNumberOfSelections] only valid when user selects goal
 * [notificationPermission] only valid when user interacts with notification permission
 * [previousGoals] only valid when user has previous goals
 * [tourVersion] only valid when onboarding process is authentication
 * [authResult] only valid when onboarding process is authentication
 * [provider] only valid when onboarding process is authentication
 */
data class OnboardingInteractionEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val tourName: String?,
    val tourStep: Int?,
    val tourStepName: String?,
    val sourceDetails: String?,
    val userGoals: List<String>?,
    val goalNumberOfSelections: Int?,
    val notificationPermission: Boolean?,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val previousGoals: List<String> = emptyList(),
    val tourVersion: String? = null,
    val authResult: String? = null,
    val provider: String? = null
) : EventTrackingRecord {
    /** The goal fields under the names the property goals helper gives them; the property-event values are unused. */
    constructor(
        trackingDataId: EventTrackingType, superProperties: SuperProperties? = null, propertyEventCategory: String?,
        propertyEventAction: String?, propertyEventLabel: String?, propertyEventValue: String?, goalTitles: List<String>?,
        goalNumberOfSelections: Int?, goalSelectionSource: String?, ga4InfoParams: InfoParameters? = null,
        ga4ElementParams: ElementParameters? = null, goalsToSelect: List<String> = emptyList(),
    ) : this(
        eventType = trackingDataId, superProperties = superProperties, tourName = null, tourStep = null,
        tourStepName = null, sourceDetails = goalSelectionSource, userGoals = goalTitles,
        goalNumberOfSelections = goalNumberOfSelections, notificationPermission = null,
        elementParameters = ga4ElementParams, infoParameters = ga4InfoParams, previousGoals = goalsToSelect,
    )
}
