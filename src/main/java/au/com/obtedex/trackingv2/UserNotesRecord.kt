package au.com.obtedex.trackingv2

/**
 * The last edit of the user's note on listing [listingId]: its text and whether it changed from
 * the saved note. The trackers keep the latest one until the "Add Notes" event is sent.
 */
data class UserNotesRecord(
    val changed: Boolean,
    val notes: String,
    val listingId: Long,
)
