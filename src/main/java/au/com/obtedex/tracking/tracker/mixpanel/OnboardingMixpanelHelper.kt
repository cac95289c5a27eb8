package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.record.OnboardingImpressionEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import com.google.gson.Gson

/** The Mixpanel events of the onboarding tour, each under its record's own name. */
object OnboardingMixpanelHelper {
    private val gson = Gson()

    fun createOnboardingImpressionEvent(event: OnboardingImpressionEventRecord) = mixpanelTrack(gson, event)
    fun createOnboardingInteractionEvent(event: OnboardingInteractionEventRecord) = mixpanelTrack(gson, event)
}
