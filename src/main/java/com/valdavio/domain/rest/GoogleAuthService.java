package com.valdavio.domain.rest;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Rest service for Google's OAuth endpoint. The call blocks until the response arrives.
 */
public interface GoogleAuthService {

    @GET("/o/oauth2/revoke")
    Response revokeToken(@Query("token") String accessToken);
}
