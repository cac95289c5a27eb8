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

    /** The same routes for the lite module's Retrofit 1 adapter (base URL .../maps/api). */
    @retrofit.http.GET("/directions/json")
    void getDirections(@retrofit.http.Query("origin") String origin,
                       @retrofit.http.Query("destination") String destination,
                       @retrofit.http.Query("mode") String mode,
                       @retrofit.http.Query("departure_time") long departureTime,
                       retrofit.Callback<DirectionResponse> callback);
}
