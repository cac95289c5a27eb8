package com.valdavio.domain.adapter.shortlist

import au.com.obtedex.common.model.shortlist.ShortlistItemResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service for the shortlist adapter API; it declares the calls that the built code makes.
 */
interface AdapterShortlistApiService {

    /** The member's shortlisted listings, newest first. */
    @GET("/v1/shortlist")
    fun getShortlist(): Single<List<ShortlistItemResponse>>

    @PUT("/v1/shortlist/{id}")
    fun addToShortlist(@Path("id") listingId: Long): Completable

    @DELETE("/v1/shortlist/{id}")
    fun removeFromShortlist(@Path("id") listingId: Long): Completable
}
