package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel

/** A call-to-action on the home loans landing screen was tapped, with the CTA's tracking data. */
class DHLLandingCTAClickEventRecord(
    event: DomainEvent,
    val eventData: DHLLandingViewModel.CTATrackingEventData
) : EventRecord(event)
