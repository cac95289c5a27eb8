package com.valdavio.domain.lite.rest;

import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.pojo.adapter.SchoolProblem;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service; it declares the calls that the built code makes.
 */
public interface LiteAdapterApiService {

    /** Reports that the schools shown for a listing are wrong. */
    @POST("/v1/listings/{listingId}/schools/problems")
    Completable reportSchoolProblem(@Path("listingId") long listingId, @Body SchoolProblem problem);

    /** Asks for the schools of a listing that shows none yet. */
    @POST("/v1/listings/{listingId}/schools/requests")
    Completable requestSchools(@Path("listingId") long listingId);

    /** The full details of listing {@code listingId}; the lite module's Retrofit 1 adapter calls it. */
    @retrofit.http.GET("/v1/listings/{listingId}")
    void getPropertyDetails(@retrofit.http.Path("listingId") int listingId, retrofit.Callback<PropertyDetails> callback);

    /** Reports a problem with a listing: the feedback (tag "report-listing") names the listing and what is wrong. */
    @POST("/v1/feedback")
    Completable reportListing(@Body com.valdavio.domain.lite.pojo.adapter.Feedback feedback);
}
