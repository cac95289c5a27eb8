/*
 * Keeps the latest note edit in a subject that trackers read through userNotesUpdate, and saves
 * note text through InspectionAdapterService. Editing and saving are independent: recording an
 * edit sends nothing, and a save does not touch the record. Each save returns its own subject, so
 * the outcomes of two saves never mix.
 */
package au.com.obtedex.feature.propertydetails.model

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.trackingv2.UserNotesRecord
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService
import com.valdavio.domain.inspectionplanner.service.NotesPostRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserNoteModelImpl @Inject constructor(
    private val inspectionAdapterService: InspectionAdapterService,
    private val accountModel: DomainAccountModel
) : UserNoteModel {

    private val userNotesRecordSubject = BehaviourSubject<UserNotesRecord?>()

    override val userNotesUpdate: Observable<UserNotesRecord?>
        get() = userNotesRecordSubject

    override fun updateUserNotesRecord(changed: Boolean, notes: String, listingId: Long) {
        userNotesRecordSubject.emit(UserNotesRecord(changed = changed, notes = notes, listingId = listingId))
    }

    /**
     * Emits the record as given, null included.
     */
    override fun setUserNotesRecord(record: UserNotesRecord?) {
        userNotesRecordSubject.emit(record)
    }

    override fun saveUserNotes(listingId: Long, notes: String): Observable<Throwable?> {
        // The subject keeps the outcome, so an observer added after the request ends still hears it.
        val outcome = BehaviourSubject<Throwable?>()
        // The id is sent as text, so 42 becomes "42". The request runs on the io scheduler, and
        // its result is emitted on the Android main thread.
        inspectionAdapterService.saveUsersNote(listingId.toString(), NotesPostRequest(notes))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ outcome.emit(null) }, { outcome.emit(it) })
        return outcome
    }
}
