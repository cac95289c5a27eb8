/*
 * Retrofit interface for the main REST API, covering shortlists, project and property details,
 * lender lookup and enquiries. Methods that take a Callback run asynchronously and hand the result
 * to it. The getShortlist overload that returns a List blocks the calling thread instead.
 */
package com.valdavio.domain.rest;

import com.valdavio.domain.io.CancellableCallback;
import com.valdavio.domain.lite.pojo.adapter.Enquiry;
import com.valdavio.domain.pojo.EmailShortlistPostBody;
import com.valdavio.domain.pojo.LocalLenders;
import com.valdavio.domain.pojo.generated.shortlist.ShortlistResponse;
import com.valdavio.domain.pojo.projects.ProjectDetailsResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface DomainService {

    // region Shortlist

    @GET("/Shortlist.svc/usershortlist")
    void getShortlist(@Query("sort") String sort, @Query("filter") String filter, Callback<List<ShortlistResponse>> callback);

    /**
     * Sends the same request as the callback form above, and returns the parsed response body
     * directly.
     */
    @GET("/Shortlist.svc/usershortlist")
    List<ShortlistResponse> getShortlist(@Query("sort") String sort, @Query("filter") String filter);

    /**
     * The property id fills the path segment, and the string is sent as the request body.
     */
    @POST("/Shortlist.svc/addtoshortlist/{propertyId}")
    void addToShortlist(@Path("propertyId") long propertyId, @Body final String body, Callback<Response> callback);

    @POST("/EmailService.svc/emailshortlist")
    void emailShortlist(@Body EmailShortlistPostBody body, Callback<Response> callback);

    // endregion

    // region Project Details

    @GET("/ProjectDetailsService.svc/Get/{projectId}?schooldata=1")
    void getProjectDetails(@Path("projectId") long projectId, Callback<ProjectDetailsResponse> callback);

    // endregion

    @GET("/propertydetailsservice.svc/propertydetail/{propertyId}?schooldata=1")
    void getPropertyDetails(@Path("propertyId") long propertyId, Callback<Response> callback);

    /**
     * The postcode is inserted into the path while the query string is fixed, so the result count
     * cannot vary per call.
     */
    @GET("/SponsorshipService.svc/getmobilelender/{postCode}/CBA?maxresult=3")
    void getMobileLenders(@Path("postCode") String postCode, Callback<LocalLenders> callback);

    // region Enquiry
    @POST("/emailenquiry.svc/emailenquiryjson")
    void sendEnquiry(@Body Enquiry enquiry, CancellableCallback<Response> callback);

    // endregion

}
