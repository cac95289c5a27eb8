/*
 * Turns onboarding impression and interaction records into Tealium track events. Each builder
 * starts from the record's non-null feature flags and layers super properties over them. It then
 * adds tour fields, most of them only when present, so later writes win when keys clash. The event
 * name comes from the record's event type through a shared lookup, which yields an empty string
 * for types outside the onboarding set.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.OnboardingImpressionEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord

object OnboardingTealiumHelper {

    fun createOnboardingImpressionEvent(eventRecord: OnboardingImpressionEventRecord): TealiumEventV3.Track {
        // Null flag values are dropped first, so {a=true, b=null} keeps only a. The copy to a
        // mutable map lets the apply block add fields.
        val customProps = eventRecord.featureFlags.filterValues { it != null }.toMap()
            .toMutableMap().apply {
                eventRecord.superProperties?.let { putAll(it.toMapForTealiumProperties()) }
                // Unlike the optional tour fields written after it, tourName is put without a
                // presence check.
                put("tourName", eventRecord.tourName)
                eventRecord.tourStepName?.let { put("tourStepName", it) }
                eventRecord.tourVersion?.let { put("tourVersion", it) }
            }
        return TealiumEventV3.Track(
            name = getEventName(eventRecord.eventType),
            metadata = customProps
        )
    }

    fun createOnboardingInteractionEvent(eventRecord: OnboardingInteractionEventRecord): TealiumEventV3.Track {
        val customProps = eventRecord.featureFlags.filterValues { it != null }.toMap()
            .toMutableMap().apply {

                eventRecord.superProperties?.let { putAll(it.toMapForTealiumProperties()) }

                eventRecord.tourName?.let { put("tourName", it) }
                eventRecord.tourStepName?.let { put("tourStepName", it) }
                eventRecord.userGoals?.let {
                    // Step 2 reports a single goal, other steps the whole list
                    if (eventRecord.tourStep == 2) {
                        // Step 2 takes first(), so its goals list must be non-empty there. An
                        // empty list at this step throws NoSuchElementException.
                        put("userGoal", it.first())
                    } else {
                        put("userGoals", it)
                    }
                }
                eventRecord.goalNumberOfSelections?.let { put("goalNumberOfSelections", it.toInt()) }
                // The Boolean is sent as a label: true gives "Allow" and false gives "Don't
                // Allow".
                eventRecord.notificationPermission?.let { put("notificationPermission", if (it) "Allow" else "Don't Allow") }
                // An empty previousGoals list leaves the key out entirely instead of sending an
                // empty list.
                if (eventRecord.previousGoals.isNotEmpty()) put("previousGoals", eventRecord.previousGoals)
                eventRecord.tourVersion?.let { put("tourVersion", it) }

                eventRecord.authResult?.let { put("authResult", it) }
                eventRecord.provider?.let { put("provider", it) }
            }
        return TealiumEventV3.Track(
            name = getEventName(eventRecord.eventType),
            metadata = customProps
        )
    }

    /**
     * Any event type not listed here maps to an empty event name.
     */
    private fun getEventName(eventType: EventTrackingType) = when (eventType) {
        EventTrackingType.ONBOARDING_TOUR_STARTED -> "Onboarding Tour Started"
        EventTrackingType.ONBOARDING_STEP_STARTED -> "Onboarding Step Started"
        EventTrackingType.ONBOARDING_STEP_INTERACTION -> "Onboarding Step Interaction"
        EventTrackingType.ONBOARDING_TOUR_COMPLETED -> "Onboarding Tour Completed"
        EventTrackingType.ADD_PROPERTY_GOALS -> "Add Property Goals"
        EventTrackingType.UPDATE_PROPERTY_GOALS -> "Update Property Goals"
        else -> ""
    }
}
