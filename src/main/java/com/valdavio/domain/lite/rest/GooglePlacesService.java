package com.valdavio.domain.lite.rest;

import com.valdavio.domain.lite.direction.NearbyPlacesResponse;
import com.valdavio.domain.lite.direction.PlacesResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Retrofit service; it declares the calls that the built code makes.
 */
public interface GooglePlacesService {

    /** The places suggested for the typed {@code input}; called off the main thread. */
    @GET("/place/autocomplete/json")
    PlacesResponse autocomplete(@Query("input") String input);

    /** The places of the given {@code types} ("|"-separated) near {@code location} ("lat,lng"). */
    @GET("/place/nearbysearch/json?rankby=distance")
    void getNearby(@Query("location") String location, @Query("types") String types,
                   Callback<NearbyPlacesResponse> callback);
}
