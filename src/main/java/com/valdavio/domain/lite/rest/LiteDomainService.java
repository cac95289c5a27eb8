package com.valdavio.domain.lite.rest;

import com.valdavio.domain.lite.io.CancellableCallback;
import com.valdavio.domain.lite.pojo.adapter.Enquiry;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * {@link retrofit.RestAdapter} Rest service class for the Lite Domain API endpoints.
 */
public interface LiteDomainService {

    /**
     * This path is relative to the RestAdapter endpoint. Both methods return void and take a
     * callback, so Retrofit runs them asynchronously and reports the result only through that
     * callback.
     */
    String SEND_EMAIL_TO_AGENT_URL = "/emailenquiry.svc/emailenquiryjson";

    /**
     * Send an email to an agent.
     *
     * @param enquiry  The enquiry to be made.
     * @param callback The callback to notify on success or failure of the enquiry.
     */
    @POST(SEND_EMAIL_TO_AGENT_URL)
    void sendEnquiry(@Body Enquiry enquiry, CancellableCallback<Response> callback);

    /**
     * Fetches the details for a specific property.
     *
     * @param propertyId The property id.
     * @param callback   The callback to notify on success or failure of the data fetch.
     */
    @GET("/propertydetailsservice.svc/propertydetail/{propertyId}?schooldata=1")
    void getPropertyDetails(@Path("propertyId") long propertyId, Callback<Response> callback);
}
