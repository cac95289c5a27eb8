package com.valdavio.domain.rest;

import au.com.obtedex.common.model.EnquiryRequest;
import au.com.obtedex.common.model.searchservice.ListingSearchRequest;
import au.com.obtedex.common.model.searchservice.ListingSearchResponse;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.history.enquiry.ClearHistoryRequest;
import com.valdavio.domain.history.enquiry.EmailEnquiryHistory;
import com.valdavio.domain.history.enquiry.EnquiryHistoryRequest;
import com.valdavio.domain.history.enquiry.EnquiryHistoryResponse;
import com.valdavio.domain.pojo.AppConfigData;
import com.valdavio.domain.pojo.PropertyDetailsResponse;
import com.valdavio.domain.pojo.RunSavedSearchBody;
import com.valdavio.domain.pojo.adapter.NavigationRequestBody;
import com.valdavio.domain.pojo.adapter.SalesResultsInfo;
import com.valdavio.domain.pojo.adapter.SearchResultInterface;
import com.valdavio.domain.pojo.projects.response.ProjectResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.client.Response;
import rx.Observable;

import java.util.List;

/**
 * Rest service for the mobile adapter API. Methods that take a {@link Callback} or return a plain
 * value are Retrofit 1 ({@code retrofit.http}) calls: the first run asynchronously, the others block.
 * Methods that return an RxJava 2 type are Retrofit 2 ({@code retrofit2.http}) calls.
 */
public interface AdapterApiService {

    // region Account

    /**
     * Asks for a password reset for the member signed up as {@code username}; the reset link goes
     * to their email.
     */
    @retrofit2.http.POST("/v1/account/password/reset")
    Completable resetPassword(@retrofit2.http.Query("username") String username);

    /** Signs a member in; {@code registrationId} is the device's push token, or null. */
    @retrofit.http.POST("/v1/account/authenticate")
    void authenticate(@retrofit.http.Query("registration_id") String registrationId,
                      @retrofit.http.Body com.valdavio.domain.pojo.adapter.SignInRequest request,
                      Callback<com.valdavio.domain.pojo.adapter.Profile> callback);

    /** As {@link #authenticate}; the answer also carries the member's OAuth tokens. */
    @retrofit.http.POST("/v2/account/authenticate")
    void authenticate_v2(@retrofit.http.Query("registration_id") String registrationId,
                         @retrofit.http.Body com.valdavio.domain.pojo.adapter.SignInRequest request,
                         Callback<com.valdavio.domain.pojo.adapter.AuthenticationResponse> callback);

    /** Signs a new member up with an email and password. */
    @retrofit.http.POST("/v1/account/register")
    void register(@retrofit.http.Query("registration_id") String registrationId,
                  @retrofit.http.Body com.valdavio.domain.pojo.adapter.SignUpRequest request,
                  Callback<com.valdavio.domain.pojo.adapter.Profile> callback);

    /** As {@link #register}; the answer also carries the member's OAuth tokens. */
    @retrofit.http.POST("/v2/account/register")
    void register_v2(@retrofit.http.Query("registration_id") String registrationId,
                     @retrofit.http.Body com.valdavio.domain.pojo.adapter.SignUpRequest request,
                     Callback<com.valdavio.domain.pojo.adapter.AuthenticationResponse> callback);

    /** The signed-in member's profile. */
    @retrofit.http.GET("/v1/account/profile")
    void getProfile(Callback<com.valdavio.domain.pojo.adapter.Profile> callback);

    /** The oldest app version the API still serves. */
    @retrofit.http.GET("/v1/app/min-supported-version")
    void getMinSdk(Callback<com.valdavio.domain.pojo.adapter.MinSupportedVersion> callback);

    /** Blocking; the signed-in member's saved searches. */
    @retrofit.http.GET("/v1/savedsearches")
    com.valdavio.domain.pojo.SavedSearchList getSavedSearches();

    /** Blocking; the full details of listing {@code listingId}. */
    @retrofit.http.GET("/v1/listings/{listingId}")
    com.valdavio.domain.pojo.PropertyDetails getPropertyDetails(@retrofit.http.Path("listingId") int listingId);

    // endregion

    // region App

    @retrofit2.http.GET("/v1/app/tracking-status")
    Maybe<AppConfigData> checkTrackingStatus(@retrofit2.http.Query("version") String appVersion);

    // endregion

    // region Schools

    /** The schools inside the map window whose corners are given as "lat,lng". */
    @retrofit2.http.GET("/v1/schools/map-window")
    Maybe<java.util.List<com.valdavio.domain.lite.pojo.adapter.School>> getSchoolsInMapWindow(
            @retrofit2.http.Query("northeast") String northEast, @retrofit2.http.Query("southwest") String southWest);

    // endregion

    // region Sales results

    /** Blocking; the latest published sales results' version. */
    @retrofit.http.GET("/v1/salesresults/info")
    SalesResultsInfo getSalesResultsInfo();

    // endregion

    // region Devices

    @retrofit.http.POST("/v1/devices/{registrationId}")
    void registerDevice(@retrofit.http.Path("registrationId") String registrationId,
                        @retrofit.http.Body String body, Callback<Response> callback);

    @retrofit.http.POST("/v1/devices/{notificationKey}/unregister")
    void unRegisterDevice(@retrofit.http.Path("notificationKey") String notificationKey,
                          @retrofit.http.Query("registration_id") String registrationId, Callback<Response> callback);

    /**
     * Blocking; 200 when a Google Now refresh token is held for the user, 204 when none is.
     */
    @retrofit.http.GET("/v1/googlenow/token")
    Response getToken();

    @retrofit.http.POST("/v1/googlenow/token")
    Response registerGoogleNow(@retrofit.http.Query("auth_code") String authCode, @retrofit.http.Body String body);

    // endregion

    // region Enquiry

    @retrofit2.http.POST("/v1/listings/{listingId}/enquiries")
    Completable sendListingEnquiry(@retrofit2.http.Path("listingId") long listingId,
                                   @retrofit2.http.Body EnquiryRequest enquiry);

    @retrofit2.http.POST("/v1/offmarket/enquiries")
    Completable sendOffMarketEnquiry(@retrofit2.http.Body EnquiryRequest enquiry);

    /** Asks the home-loan broker to call the applicants back after an enquiry. */
    @retrofit.http.POST("/v1/enquiries/callback")
    void sendPostEnquiry(@retrofit.http.Body com.valdavio.domain.pojo.PostEnquiry postEnquiry, Callback<Response> callback);

    // endregion

    // region Projects

    @retrofit2.http.GET("/v1/projects/{projectId}")
    Maybe<ProjectResponse> getProjectDetails(@retrofit2.http.Path("projectId") long projectId);

    // endregion

    // region Search

    @retrofit.http.POST("/v1/savedsearches/{savedSearchId}/run")
    void runSearchById(@retrofit.http.Path("savedSearchId") int savedSearchId, @retrofit.http.Body RunSavedSearchBody body,
                       Callback<SearchResultInterface> callback);

    /** Deletes the member's saved search with this server id. */
    @retrofit2.http.DELETE("/v1/savedsearches/{savedSearchId}")
    Completable deleteSavedSearch(@retrofit2.http.Path("savedSearchId") int savedSearchId);

    @retrofit2.http.POST("/v1/savedsearches/{savedSearchId}/run")
    Single<ResponseBody> runSavedSearch(@retrofit2.http.Path("savedSearchId") int savedSearchId,
                                        @retrofit2.http.Body RunSavedSearchBody body);

    /** The listings that match {@code request}; with {@code displayPriceRange} prices come as ranges. */
    @retrofit2.http.POST("/v1/search")
    Single<ListingSearchResponse> searchListings(@retrofit2.http.Body ListingSearchRequest request,
                                                 @retrofit2.http.Query("display_price_range") boolean displayPriceRange);

    /** The listings that match {@code body}, with the inline ads when {@code includeAds}. */
    @retrofit.http.POST("/v1/search")
    void search(@retrofit.http.Query("include_ads") boolean includeAds, @retrofit.http.Body com.valdavio.domain.pojo.adapter.SearchRequestBody body,
                Callback<SearchResultInterface> callback);

    @retrofit.http.POST("/v1/search/navigation")
    void resolveDeepLinkSearchRequest(@retrofit.http.Body NavigationRequestBody body, Callback<SearchResultInterface> callback);

    // endregion

    // region History

    @retrofit.http.POST("/v1/history/search")
    Observable<EnquiryHistoryResponse> getEnquiryHistory(@retrofit.http.Header("X-Instance-Token") String instanceToken,
                                                         @retrofit.http.Body EnquiryHistoryRequest request);

    @retrofit.http.POST("/v1/history/enquiry")
    void sendEmailEnquiryHistory(@retrofit.http.Header("X-Instance-Token") String instanceToken,
                                 @retrofit.http.Body EmailEnquiryHistory enquiryHistory, Callback<Response> callback);

    /** Sends the listings the user has viewed to their history on the server. */
    @retrofit.http.POST("/v1/history/views")
    void sendHistory(@retrofit.http.Body com.valdavio.domain.pojo.SendHistoryRequest request, Callback<Response> callback);

    @retrofit.http.POST("/v1/history/clear")
    Observable<Response> clearEnquiryHistory(@retrofit.http.Header("X-Instance-Token") String instanceToken,
                                                     @retrofit.http.Body ClearHistoryRequest request);

    /** The details of the listings whose ids the body names (the profile's history lists). */
    @retrofit.http.POST("/v1/listings/details")
    void getPropertyDetailsFromIds(@retrofit.http.Body com.valdavio.domain.pojo.adapter.SearchRequestBody body,
                                   Callback<com.valdavio.domain.pojo.adapter.SearchResult> callback);

    // endregion

    // region Listings

    /** The full details of listing {@code listingId}. */
    @retrofit2.http.GET("/v1/listings/{listingId}")
    Single<PropertyDetailsResponse> getFullPropertyDetails(@retrofit2.http.Path("listingId") int listingId);

    // endregion

    // region Inspections

    /** Records that the member arrived at {@code listingId}'s open inspection, at {@code location}. */
    @retrofit2.http.POST("/v1/listings/{listingId}/inspections/visit")
    Completable userActionEnterInspection(@retrofit2.http.Path("listingId") int listingId,
                                          @retrofit2.http.Body GeoLocation location);

    // endregion

    // region Off market

    /** The off-market (pre-portal) listing {@code preListingId} that an agent offers before it is on the market. */
    @retrofit2.http.GET("/v1/offmarket/listings/{preListingId}")
    Single<com.valdavio.domain.pojo.OffMarketPropertyDetailsResponse> getOffMarketListing(
            @retrofit2.http.Path("preListingId") String preListingId);

    /** The off-market property {@code propertyId}, with its valuation, history and claim. */
    @retrofit2.http.GET("/v1/offmarket/properties/{propertyId}")
    Maybe<com.valdavio.domain.pojo.adapter.OffMarketProperty> getOffMarketProperty(
            @retrofit2.http.Path("propertyId") long propertyId);

    /** The off-market property whose address reads as {@code addressSlug} (e.g. "1-main-st-town-nsw-2000"). */
    @retrofit2.http.GET("/v1/offmarket/properties/address/{addressSlug}")
    Maybe<com.valdavio.domain.pojo.adapter.OffMarketProperty> getOffMarketPropertyBySlug(
            @retrofit2.http.Path("addressSlug") String addressSlug);

    /** Claims {@code propertyId} for the member, with their corrections to its details; answers the claim kept. */
    @retrofit2.http.POST("/v1/offmarket/properties/{propertyId}/claim")
    Single<com.valdavio.domain.pojo.adapter.OffMarketClaimProperty> claimProperty(
            @retrofit2.http.Path("propertyId") long propertyId,
            @retrofit2.http.Body com.valdavio.domain.pojo.adapter.OffMarketClaimProperty claim);

    /** Sends the member's feedback on the home price guide (its tag names the screen it came from). */
    @retrofit2.http.POST("/v1/feedback")
    Completable sendFeedback(@retrofit2.http.Body com.valdavio.domain.pojo.adapter.Feedback feedback);

    /** Reports a problem with a listing: the feedback (tag "report-listing") names the listing and what is wrong. */
    @retrofit2.http.POST("/v1/feedback")
    Completable reportListing(@retrofit2.http.Body com.valdavio.domain.pojo.adapter.Feedback feedback);

    @retrofit2.http.DELETE("/v1/offmarket/properties/{propertyId}/claim")
    Completable unClaimProperty(@retrofit2.http.Path("propertyId") long propertyId);

    // endregion

    // region shortlist (the older property manager)

    /** The signed-in member's shortlist. */
    @retrofit2.http.GET("/v1/shortlist/list")
    Maybe<com.valdavio.domain.pojo.adapter.ShortlistEntryResponse> getUserShortlist();

    /** The listings of a signed-out user's device shortlist, by id. */
    @retrofit2.http.GET("/v1/shortlist/list")
    Maybe<com.valdavio.domain.pojo.adapter.ShortlistEntryResponse> getUserShortlistById(
            @retrofit2.http.Query("ids") List<Long> ids);

    // endregion

    // region Chat

    /** The signed-in member's profile, with the chat identity token signed for {@code nonce}. */
    @retrofit.http.GET("/v1/account/profile")
    com.valdavio.domain.pojo.adapter.Profile getProfileSync(@retrofit.http.Query("nonce") String nonce);

    /** The people of the signed-in member's chat conversations. */
    @retrofit.http.GET("/v1/account/conversations/participants")
    void getUserConversationParticipants(Callback<List<com.calroto.atlas.pojo.ParticipantImpl>> callback);

    @retrofit.http.GET("/v1/account/conversations/participants")
    List<com.calroto.atlas.pojo.ParticipantImpl> getUserConversationParticipantsSync();

    // endregion
}
