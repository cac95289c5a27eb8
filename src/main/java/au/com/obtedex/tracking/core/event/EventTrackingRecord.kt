package au.com.obtedex.tracking.core.event

/** A tracked event, handed to [au.com.obtedex.tracking.context.TrackingSubmissionV3.event]. */
interface EventTrackingRecord
