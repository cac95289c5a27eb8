/*
 * Implements the notes Model by delegating to InspectionAdapterService and wrapping the note text
 * in a NotesPostRequest for saving. Nothing here picks threads or handles errors, so callers
 * choose schedulers and handle failures of the returned Maybe or Completable.
 */
package com.valdavio.domain.inspectionplanner.notes

import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService
import com.valdavio.domain.inspectionplanner.service.NotesPostRequest
import com.valdavio.domain.inspectionplanner.service.UserNotesResponse
import io.reactivex.Completable
import io.reactivex.Maybe

class InspectionNotesModel(private val inspectionAdapterService: InspectionAdapterService) : InspectionNotesContract.Model {

    override fun getUserNotes(propertyId: String): Maybe<UserNotesResponse> {
        return inspectionAdapterService.getUsersNote(propertyId)
    }

    override fun saveUserNotes(note: String, propertyId: String): Completable {
        return inspectionAdapterService.saveUsersNote(propertyId, NotesPostRequest(note))
    }
}
