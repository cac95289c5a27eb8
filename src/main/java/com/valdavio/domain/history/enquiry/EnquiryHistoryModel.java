/*
 * Fetches, records and clears the user's enquiry history through the adapter API, keyed by the FCM
 * registration token read from the DomainMain shared preferences. Each call reads the token first;
 * with none stored, the Observable methods emit an error and track sends nothing. getHistory
 * merges the API result with a local subject, so clearHistoryUi can push an empty response to
 * current subscribers without a request.
 */
package com.valdavio.domain.history.enquiry;

import android.content.SharedPreferences;

import com.valdavio.domain.history.base.HistorySearchType;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.history.EnquiryHistoryContract;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class EnquiryHistoryModel implements EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory> {

    /**
     * Sent as the size of each history request, capping how many entries the server is asked for.
     */
    private static final int MAX_NUMBER_OF_HISTORY_ENTRIES = 200;

    private AdapterApiService mAdapterService;
    private SharedPreferences mPreferences;

    /**
     * A PublishSubject delivers only items emitted after subscription, so clearHistoryUi reaches
     * only streams from getHistory that are still subscribed.
     */
    private PublishSubject<EnquiryHistoryResponse> clearEnquiryHistorySubject = PublishSubject.create();


    @Inject
    public EnquiryHistoryModel(AdapterApiService adapterService, @Named("DomainMain") SharedPreferences preferences)
    {
        mAdapterService = adapterService;
        mPreferences = preferences;
    }

    /**
     * This will retrieve the history of user enquiry history from the Adapter API
     * @return response of EnquiryHistory
     */
    @Override
    public Observable<EnquiryHistoryResponse> getHistory() {
        String fmcInstanceToken = getFcmInstanceToken();
        // Because the subject never completes, the merged stream stays open after the API result
        // arrives and can still carry a later empty response from clearHistoryUi.
        return fmcInstanceToken == null ? Observable.<EnquiryHistoryResponse>error(new Throwable())
                :
                Observable.merge(mAdapterService.getEnquiryHistory(fmcInstanceToken,
                        new EnquiryHistoryRequest(HistorySearchType.ENQUIRY, MAX_NUMBER_OF_HISTORY_ENTRIES)), clearEnquiryHistorySubject.asObservable());
    }

    @Override
    public void track(EnquiryHistory enquiryHistory) {
        String fcmInstanceToken = getFcmInstanceToken();
        if (fcmInstanceToken != null) {
            // Only email enquiries can be sent: any other EnquiryHistory subclass fails this cast
            // with a ClassCastException. The outcome is only logged.
            mAdapterService.sendEmailEnquiryHistory(fcmInstanceToken, ((EmailEnquiryHistory) enquiryHistory),
                    new Callback<Response>() {

                        @Override
                        public void success(Response response, Response response2) {
                            Timber.d("Successful sending email enquiry");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Timber.d("Failed sending email enquiry");
                        }
                    });
        }
    }

    /**
     * This returns the stored FCM registration token.
     * @return the token, or {@code null} if none has been stored
     */
    private String getFcmInstanceToken() {
       // Returns null when the registration_id key is absent, which every caller treats as having
       // no token.
       return mPreferences.getString("registration_id", null);
    }

    /**
     * Clearing the history for the board
     * @return Adapter API response of the clear request
     */
    @Override
    public Observable<Response> clearEnquiryHistory() {
        String fmcInstanceToken = getFcmInstanceToken();
        return fmcInstanceToken == null ? Observable.<Response>error(new Throwable())
                :
                mAdapterService.clearEnquiryHistory(getFcmInstanceToken(), new ClearHistoryRequest(HistorySearchType.ENQUIRY));

    }

    @Override
    public void clearHistoryUi() {
        clearEnquiryHistorySubject.onNext(new EnquiryHistoryResponse());
    }
}
