package com.valdavio.domain.lite.rest;

import com.valdavio.domain.lite.pojo.facebook.FacebookPlaceSearchResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Retrofit service; it declares the calls that the built code makes.
 */
public interface FacebookGraphService {

    /**
     * The places of the given {@code categories} (a JSON list of names) around {@code center}
     * ("lat, lng").
     */
    @GET("/search?type=place&fields=name,overall_star_rating,link,category_list,location,engagement,picture,app_links")
    void getFacebookPlaces(@Query("center") String center, @Query("categories") String categories,
                           Callback<FacebookPlaceSearchResponse> callback);
}
