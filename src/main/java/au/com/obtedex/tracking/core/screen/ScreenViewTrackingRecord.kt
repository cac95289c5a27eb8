package au.com.obtedex.tracking.core.screen

/** A tracked screen view, handed to [au.com.obtedex.tracking.context.TrackingSubmissionV3.screenView]. */
interface ScreenViewTrackingRecord
