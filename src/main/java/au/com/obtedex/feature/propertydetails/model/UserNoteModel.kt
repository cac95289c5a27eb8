package au.com.obtedex.feature.propertydetails.model

import au.com.obtedex.trackingv2.UserNotesRecord
import au.com.obtedex.util.Observable

/**
 * The user's private note on a listing: saved on the server, and the last edit recorded so that
 * trackers can report it through [userNotesUpdate].
 */
interface UserNoteModel {
    val userNotesUpdate: Observable<UserNotesRecord?>

    /** Records an edit of the note on [listingId]; [changed] is false when the text stayed the same. */
    fun updateUserNotesRecord(changed: Boolean, notes: String, listingId: Long)

    fun setUserNotesRecord(record: UserNotesRecord?)

    /**
     * Saves [notes] for [listingId]. The returned observable tells null when the note is saved, or
     * the failure, as a [au.com.obtedex.util.Completion] reads it.
     */
    fun saveUserNotes(listingId: Long, notes: String): Observable<Throwable?>
}
