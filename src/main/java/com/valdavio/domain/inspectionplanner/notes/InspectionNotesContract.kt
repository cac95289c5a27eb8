/*
 * Defines the MVP contract for editing a property's note. The Model loads and saves the note by
 * property id as Rx streams, the Presenter drives those calls and the tag suggestions, and the
 * View only renders what the presenter tells it. Tags reach the view either as whole lists,
 * through showTags and showEmptyStateTags, or one at a time, through showTag and removeTag.
 */
package com.valdavio.domain.inspectionplanner.notes

import au.com.obtedex.common.BaseMvpPresenter
import com.valdavio.domain.inspectionplanner.service.UserNotesResponse
import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.Completable
import io.reactivex.Maybe

interface InspectionNotesContract {

    interface Model {

        fun saveUserNotes(note: String, propertyId: String): Completable

        fun getUserNotes(propertyId: String): Maybe<UserNotesResponse>
    }

    interface View : MvpView {

        fun showNotes(notes: String = "")

        fun exit()

        fun confirmExitWithoutSaving()

        fun showEmptyState()

        fun showEmptyStateTags(tags: ArrayList<String>)

        fun showLoading()

        fun showLoadingNotesError()

        fun showSavingNotesSuccess()

        fun showSavingNotesError()

        fun showCharacterLimitExceededError()

        fun showAsciiCharactersOnlyError()

        fun showTags(tags: ArrayList<String>)

        fun showTag(tag: String)

        fun removeTag(tag: String)
    }

    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract fun getUserNotes(propertyId: String)

        abstract fun getTags(note: String)

        abstract fun saveUserNotes(notes: String, propertyId: String)

        abstract fun onUserExit(note: String)

        abstract fun onTextChanged(note: String)

        abstract fun onTagClicked(note: String, tag: String)

        /**
         * Decides for each character whether a note containing it may be saved.
         */
        abstract fun isValidCharacter(c: Char) : Boolean
    }

}
