package com.valdavio.domain.lite.rest;

import com.valdavio.domain.lite.direction.DirectionResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service; it declares the calls that the built code makes.
 */
public interface GoogleDirectionsService {

    /**
     * The routes from {@code origin} to {@code destination} by {@code mode} (a DirectionsMode's
     * api string), leaving at {@code departureTime} in seconds since the epoch.
     */
    @GET("directions/json")
    Observable<DirectionResponse> getDirections(@Query("origin") String origin,
                                                @Query("destination") String destination,
                                                @Query("mode") String mode,
                                                @Query("departure_time") long departureTime);
}
