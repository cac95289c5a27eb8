/*
 * Holds the list of notes, which may be null rather than empty.
 */
package com.valdavio.domain.inspectionplanner.service

data class UserNotesResponse(val notes: ArrayList<UserAddedNote>?)
