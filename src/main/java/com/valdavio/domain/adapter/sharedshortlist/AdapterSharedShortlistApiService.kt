package com.valdavio.domain.adapter.sharedshortlist

import au.com.obtedex.common.model.shortlist.SharedShortlistLinkResponse
import au.com.obtedex.common.model.shortlist.SharedShortlistResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for the shared shortlist adapter API; it declares the calls that the built code
 * makes.
 */
interface AdapterSharedShortlistApiService {

    /** Shares the member's shortlist: the id of the shared shortlist and the link that invites to it. */
    @POST("/v1/shortlists/shared")
    fun createSharedShortlistLink(): Single<SharedShortlistLinkResponse>

    /** The shared shortlists the member is in, with who shares each. */
    @GET("/v1/shortlists/shared/subscriptions")
    fun getSubscriptions(): Single<SharedShortlistResponse>

    /** Joins the member to shared shortlist [sharedShortlistId], merging their shortlist into it. */
    @POST("/v1/shortlists/shared/{id}/subscription")
    fun subscribe(@Path("id") sharedShortlistId: String): Completable

    /** Takes the member out of shared shortlist [sharedShortlistId]. */
    @DELETE("/v1/shortlists/shared/{id}/subscription")
    fun unsubscribe(@Path("id") sharedShortlistId: String): Completable
}
