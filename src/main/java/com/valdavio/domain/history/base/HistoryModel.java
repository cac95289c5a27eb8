package com.valdavio.domain.history.base;

import retrofit.client.Response;

import rx.Observable;

/**
 * Model for retrieving, tracking and clearing user action history.
 */

public interface HistoryModel <T, E>{
    /**
     * Call through to the RestClient in order to retrieve the list of history information
     * @return history response
     */
    Observable<T> getHistory();

    /**
     * This will send a tracking POST over to the Adapter API
     */
    void track(E history);

    /**
     * Clearing the history for the board
     * @return Adapter API response stating that the clear history was executed successfully or not
     */
    Observable<Response> clearEnquiryHistory();

    /**
     * Clear history from the UI without doing request back to the endpoint
     */
    void clearHistoryUi();
}
