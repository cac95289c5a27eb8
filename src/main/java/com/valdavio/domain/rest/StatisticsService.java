/*
 * Retrofit endpoint that posts a map of named counts to a category and event path, returning the
 * raw Response synchronously.
 */
package com.valdavio.domain.rest;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;

public interface StatisticsService {

    String STATISTIC_ENDPOINT = "/StatisticTrackingService.svc";

    /**
     * For category x and event y, the request goes to /StatisticTrackingService.svc/x/y.
     */
    @POST(STATISTIC_ENDPOINT + "/{category}/{event}")
    Response post(@Path("category") String category, @Path("event") String event, @Body Map<String, Long> data);
}
