/*
 * Declares the Retrofit REST endpoints of the remote service, each returning an RxJava Observable
 * that emits the decoded response. Every path begins with the caller's environment string,
 * inserted without URL encoding so it may contain slashes. Because it is placed directly before
 * "v1/" or "consumer/", it must end with a slash to form its own segment: "staging/" gives
 * "/staging/v1/listings". Several methods share one URL and differ only in which query parameters
 * or body they send.
 */
package com.weldarix.sdk.consumer.managers.remote;

import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.events.BeaconEvents;
import com.weldarix.sdk.consumer.model.Listing;
import com.weldarix.sdk.consumer.model.Pass;
import com.weldarix.sdk.consumer.model.response.AuthenticatedSession;

import java.util.HashMap;
import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface WeldarixApi {
    @GET("/{environment_path}v1/applicationconfig")
    Observable<Weldarix.Configurations> getConfigurations(@Path(value = "environment_path", encode = false) String environment);

    @POST("/{environment_path}consumer/v2/sessions")
    Observable<AuthenticatedSession> authenticateUser(@Path(value = "environment_path", encode = false) String environment, @Body HashMap<String, String> user);

    @PUT("/{environment_path}consumer/v1/passes")
    Observable<Pass> putPass(@Path(value = "environment_path", encode = false) String environment, @Body HashMap<String, String> passDataMap);

    /**
     * List query values are sent as one repeated parameter per element, e.g.
     * listingRefIds=a&listingRefIds=b. The next method uses the same path with listingIds instead.
     */
    @GET("/{environment_path}consumer/v1/passes")
    Observable<List<Pass>> getPassesByListingRefIds(@Path(value = "environment_path", encode = false) String environment,
                                                       @Query("listingRefIds") List<String> listingRefId);

    @GET("/{environment_path}consumer/v1/passes")
    Observable<List<Pass>> getPassesByListingIds(@Path(value = "environment_path", encode = false) String environment,
                                                 @Query("listingIds") List<String> listingId);

    /**
     * Void means only completion or an error is of interest; there is no response body to decode.
     */
    @DELETE("/{environment_path}consumer/v1/passes/{passId}")
    Observable<Void> deletePass(@Path(value = "environment_path", encode = false) String environment, @Path("passId") String passId, @Query("listingId") String listingId);

    /**
     * The same checkins URL is used by three methods. This one sends pass and listing identifiers
     * as a JSON body, the next sends only a listingId query, and the third adds inspection start
     * and end times as string queries.
     */
    @POST("/{environment_path}consumer/v1/checkins")
    Observable<Pass> postCheckinByPassIdAndListingId(@Path(value = "environment_path", encode = false) String environment, @Body HashMap<String, String> checkin);

    @POST("/{environment_path}consumer/v1/checkins")
    Observable<Pass> postCheckinByListingId(@Path(value = "environment_path", encode = false) String environment, @Query("listingId") String listingId);

    @POST("/{environment_path}consumer/v1/checkins")
    Observable<Pass> postCheckinByListingIdAndInspectionTimes(@Path(value = "environment_path", encode = false) String environment, @Query("listingId") String listingId, @Query("inspectionStart") String startTime, @Query("inspectionEnd") String endTime);

    /**
     * The listings endpoint is queried by reference ids here, by listing ids next, and by beacon
     * strings last, all returning a list.
     */
    @GET("/{environment_path}v1/listings")
    Observable<List<Listing>> getListingByRefIds(@Path(value = "environment_path", encode = false) String environment,
                                                 @Query("referenceIds") List<String> referenceIds);

    @GET("/{environment_path}v1/listings")
    Observable<List<Listing>> getListingByIds(@Path(value = "environment_path", encode = false) String environment,
                                                       @Query("listingIds") List<String> listingIds);

    @GET("/{environment_path}v1/listings")
    Observable<List<Listing>> getListingsByBeacons(@Path(value = "environment_path", encode = false) String environment,
                                                      @Query("beacons") List<String> beacons);

    /**
     * Sends the batched beacon events object as the JSON body and expects no payload back.
     */
    @POST("/{environment_path}v1/beaconevents")
    Observable<Void> postBeaconEvents(@Path(value = "environment_path", encode = false) String environment, @Body BeaconEvents events);
}
