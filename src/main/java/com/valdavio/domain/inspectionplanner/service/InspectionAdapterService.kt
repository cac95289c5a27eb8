/*
 * Declares the Retrofit endpoints the inspection planner calls. They fetch the shortlist, read and
 * save a note for one listing, and post contract or application requests. Each call is wrapped in
 * an RxJava Maybe or Completable.
 */
package com.valdavio.domain.inspectionplanner.service

import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InspectionAdapterService {
    /**
     * Retrofit leaves out a null query parameter, so the default call sends no cutoff.
     */
    @GET("/v1/shortlist/list")
    fun getShortlist(@Query("inspection_date_cutoff") pastDate: String? = null): Maybe<ShortlistAdapterResponse>

    @GET("/v1/notes/{listingId}")
    fun getUsersNote(@Path("listingId") listingId: String): Maybe<UserNotesResponse>

    @POST("/v1/notes/{listingId}")
    fun saveUsersNote(
            @Path("listingId") listingId: String, @Body userNotesPostRequest: NotesPostRequest
    ): Completable

    @POST("/v1/email-enquiry/contract-request")
    fun requestContract(@Body requestSender: RequestSender): Maybe<Any>

    @POST("/v1/email-enquiry/application-request")
    fun requestApplication(@Body requestSender: RequestSender): Maybe<Any>
}
