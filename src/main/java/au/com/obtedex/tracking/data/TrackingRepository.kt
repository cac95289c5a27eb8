package au.com.obtedex.tracking.data

/** Reads whether the server allows tracking for an app version. */
interface TrackingRepository {
    /** The server's answer for [appVersion]; null when it gave none (an error or an empty answer). */
    fun isTrackingAllowed(appVersion: String): Boolean?
}
