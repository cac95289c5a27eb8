package com.valdavio.domain.adapter.shortlist

import au.com.obtedex.common.model.shortlist.ShortlistItemResponse
import com.valdavio.domain.pojo.shortlist.ExtendedShortlist
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the shortlist adapter API; it declares the calls that the built code makes.
 */
interface AdapterShortlistApiService {

    /** The member's shortlisted listings, newest first. */
    @GET("/v1/shortlist")
    fun getShortlist(): Single<List<ShortlistItemResponse>>

    /** The shortlist with each listing's address, status and coordinates; null sort and filter are left out. */
    @GET("/v1/shortlist/extended")
    fun getExtendedShortlist(@Query("sort") sort: String?, @Query("filter") filter: String?): Single<ExtendedShortlist>

    @PUT("/v1/shortlist/{id}")
    fun addToShortlist(@Path("id") listingId: Long): Completable

    @DELETE("/v1/shortlist/{id}")
    fun removeFromShortlist(@Path("id") listingId: Long): Completable
}
