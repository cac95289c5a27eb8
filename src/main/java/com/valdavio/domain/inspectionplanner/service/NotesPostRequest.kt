package com.valdavio.domain.inspectionplanner.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body that saves the user's note for a listing.
 */
class NotesPostRequest(@Expose @SerializedName("note") val note: String)
