/*
 * Turns each onboarding answer into one OnboardingInteractionEventRecord and hands it to
 * TrackingSubmissionV3.event. Both methods send the step-interaction event type and the shared
 * tour name. They differ in step number, step name and the one answer field they fill; every other
 * answer field goes as null.
 */
package au.com.obtedex.onboardingui.tracking

import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import javax.inject.Inject

/** Sends the onboarding tour's interaction events. */
class OnboardingTrackingHelper @Inject constructor(
    private val trackingSubmission: TrackingSubmissionV3,
) {

    /**
     * Sends step 1 with each option's trackingName in list order, plus the list size. For example,
     * three chosen options give three names and a count of 3, while an empty list gives an empty
     * list and 0.
     */
    fun trackGoalsSelected(goals: List<OnboardingUIOption>) {
        trackingSubmission.event(
            OnboardingInteractionEventRecord(
                eventType = EventTrackingType.ONBOARDING_STEP_INTERACTION,
                tourName = TOUR_NAME,
                tourStep = 1,
                tourStepName = STEP_GOALS,
                sourceDetails = null,
                userGoals = goals.map { it.trackingName },
                goalNumberOfSelections = goals.size,
                notificationPermission = null,
            ),
        )
    }

    /**
     * Sends step 2 with only notificationPermission filled; the goal fields stay null.
     */
    fun trackNotificationPermission(granted: Boolean) {
        trackingSubmission.event(
            OnboardingInteractionEventRecord(
                eventType = EventTrackingType.ONBOARDING_STEP_INTERACTION,
                tourName = TOUR_NAME,
                tourStep = 2,
                tourStepName = STEP_NOTIFICATIONS,
                sourceDetails = null,
                userGoals = null,
                goalNumberOfSelections = null,
                notificationPermission = granted,
            ),
        )
    }

    /**
     * These strings are what the records carry as tourName and tourStepName.
     */
    companion object {
        const val TOUR_NAME = "Onboarding"
        const val STEP_GOALS = "Goals"
        const val STEP_NOTIFICATIONS = "Notifications"
    }
}
