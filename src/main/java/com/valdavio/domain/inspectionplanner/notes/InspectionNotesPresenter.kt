/*
 * Drives the note editing screen: it loads a property's saved note, fetches suggestion tags, keeps
 * the shown tags in step with the note text, and validates and saves edits. Loads run on the io
 * scheduler, report on the main thread and are registered through addSubscription. getUserNotes
 * finishes by calling getTags, so tags are filtered against the loaded note. userLastSavedNote,
 * assigned only from a loaded non-blank note, is the baseline that exit and save use to detect
 * changes.
 */
package com.valdavio.domain.inspectionplanner.notes

import android.text.TextUtils
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.trackingv2.Shortlist
import au.com.obtedex.util.Completion
import com.valdavio.domain.inspectionplanner.notes.tags.TagsContract
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InspectionNotesPresenter(inspectionAdapterService: InspectionAdapterService,
                               private var tagModel: TagsContract.Model
)
    : InspectionNotesContract.Presenter() {

    companion object {
        /**
         * Characters with a code at or above this value fall outside 7-bit ASCII and fail
         * isValidCharacter.
         */
        const val BEGINNING_OF_NON_BASIC_ASCII_CHARACTERS = 128
        const val MAX_NUMBER_OF_CHARACTERS = 2000
    }

    private var userLastSavedNote: String? = null
    private var notesModel: InspectionNotesContract.Model = InspectionNotesModel(inspectionAdapterService)
    /**
     * savedTags holds every fetched tag; displayTags is the subset not found in the note, and it
     * is the list passed to showTags.
     */
    private val savedTags = ArrayList<String>()
    private val displayTags = ArrayList<String>()

    override fun getUserNotes(propertyId: String) {
        view.showLoading()
        val disposable = notesModel.getUserNotes(propertyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A missing note list or a blank first note both count as empty; only the
                    // first entry's text is ever used.
                    val userNotes: String? = if (it.notes.isNullOrEmpty() || it.notes[0].text.isNullOrBlank()) {
                        view.showEmptyState()
                        null
                    } else {
                        val userNote = it.notes[0].text
                        if (userNote != null) {
                            userLastSavedNote = userNote
                            view.showNotes(userNote)
                        }
                        userNote
                    }
                    getTags(userNotes.orEmpty())
                }, {
                    view.showLoadingNotesError()
                    Timber.e("Could not get user's note, $it")
                })
        addSubscription(disposable)
    }

    override fun getTags(note: String) {
        val disposable = tagModel.getTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tags ->
                    savedTags.clear()
                    savedTags.addAll(tags)
                    displayTags.clear()
                    displayTags.addAll(tags)
                    if (!tags.isEmpty()) {
                        updateTags(note)
                        view.showTags(displayTags)
                    }
                }, {
                    Timber.e(it.localizedMessage)
                })
        addSubscription(disposable)
    }

    private fun updateTags(note: String) {
        savedTags.forEach {
            // Lowercasing both strings with the default locale makes matching ignore case, so the
            // tag Pool matches pool.
            val lowercaseNote = note.lowercase(java.util.Locale.getDefault())
            val lowercaseTag = it.lowercase(java.util.Locale.getDefault())
            if (containsTag(lowercaseNote, lowercaseTag)) {
                displayTags.remove(it)
                view.removeTag(it)

            } else {
                if (!displayTags.contains(it)) {
                    displayTags.add(it)
                    view.showTag(it)
                }
            }
        }
    }

    private fun containsTag(note: String, tag: String): Boolean {
        // Matches the escaped tag only as a whole token bounded by the start, the end or
        // whitespace: the tag garden matches big garden but not gardens.
        return note.contains("(^|\\s)${Regex.escape(tag)}(\\s|\$)".toRegex())
    }

    override fun saveUserNotes(notes: String, propertyId: String) {
        // A non-numeric property id makes this method do nothing, with no view callback.
        propertyId.toLongOrNull()?.let {
            // Unchanged notes skip validation and the network save: the record is updated with
            // false, the event is tracked, and the screen is closed.
            if (noNewNoteChanges(notes)) {
                DIComponents.modelsComponent.userNotesModel().updateUserNotesRecord(false, notes, it)
                DIComponents.modelsComponent.trackingContext()
                        .event(Shortlist.PropertyNotes.Added.click, propertyId)
                view.exit()
                return
            }
            // Length is checked first, so an overlong note reports the limit error even if it also
            // has non-ASCII text.
            if (notes.length > MAX_NUMBER_OF_CHARACTERS) {
                view.showCharacterLimitExceededError()
                return
            }

            for (character in notes) {
                if (!isValidCharacter(character)) {
                    view.showAsciiCharactersOnlyError()
                    return
                }
            }

            DIComponents.modelsComponent.userNotesModel().updateUserNotesRecord(true, notes, it)
            DIComponents.modelsComponent.trackingContext()
                    .event(Shortlist.PropertyNotes.Added.click, propertyId)
            val propertyIdLong: Long = it
            // The save is asynchronous, and its result is reported through saveUserNoteCompletion
            // rather than by closing the screen.
            DIComponents.modelsComponent.userNotesModel().saveUserNotes(propertyIdLong, notes)
                    .add(saveUserNoteCompletion)
        }
    }

    private val saveUserNoteCompletion = object : Completion {
        override fun onComplete() {
            view.showSavingNotesSuccess()
        }

        override fun onError(throwable: Throwable) {
            view.showSavingNotesError()
            Timber.e("Could not save user's note, $throwable")
        }
    }

    override fun onTextChanged(note: String) {
        updateTags(note)
    }

    override fun onTagClicked(note: String, tag: String) {
        // Tags are matched against the note before the tag is appended on a new line, or on its
        // own when the note is empty.
        updateTags(note)
        val noteBuilder = StringBuilder()
        noteBuilder.append(note).apply {
            if (note.isNotEmpty()) {
                append("\n")
            }
        }.append(tag).toString()
        view.showNotes(noteBuilder.toString())
    }

    override fun onUserExit(note: String) {
        if (noNewNoteChanges(note)) {
            DIComponents.modelsComponent.userNotesModel().setUserNotesRecord(null)
            view.exit()
        } else {
            view.confirmExitWithoutSaving()
        }
    }

    private fun noNewNoteChanges(note: String): Boolean {
        // A note counts as unchanged when it equals the last loaded note, or when it is empty and
        // no note was loaded; && binds tighter than ||.
        return note == userLastSavedNote || TextUtils.isEmpty(note) && userLastSavedNote == null
    }

    override fun isValidCharacter(c: Char): Boolean {
        // For example, é (code 233) fails, while a newline (code 10) passes.
        if (c.toInt() >= BEGINNING_OF_NON_BASIC_ASCII_CHARACTERS) {
            return false
        }
        return true
    }
}
