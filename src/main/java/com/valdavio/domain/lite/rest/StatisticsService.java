/*
 * Retrofit interface that posts a map of named counts to the statistics endpoint, with the
 * category and event placed in the URL path.
 */
package com.valdavio.domain.lite.rest;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;

public interface StatisticsService {

    String STATISTIC_ENDPOINT = "/StatisticTrackingService.svc";

    /**
     * The Response is returned directly, so the call blocks the calling thread until the request
     * completes.
     */
    @POST(STATISTIC_ENDPOINT + "/{category}/{event}")
    Response post(@Path("category") String category,
            @Path("event") String event,
            @Body Map<String, Long> statistic);
}
