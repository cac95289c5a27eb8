package com.valdavio.domain.inspectionplanner.service

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The inspection planner's service: the member's reactions, notes and enquiries on shortlisted
 * properties.
 */
interface InspectionService {

    @GET("/v1/property-status/{accountId}")
    fun getPropertyStatus(@Path("accountId") accountId: String): Maybe<PropertyStatusArrayResponse>

    @POST("/v1/property-status")
    fun postPropertyStatus(@Body request: PropertyStatusRequest): Maybe<PropertyStatusResponse>
}
