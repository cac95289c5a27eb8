package com.valdavio.domain.rest;

/**
 * Retrofit service; it declares the calls that the built code makes.
 */
public interface VendorService {

    /** Subscribes the device with push token {@code registrationId} to news of the off-market property {@code propertyId}. */
    @retrofit2.http.POST("/v1/vendors/properties/{propertyId}/subscriptions")
    io.reactivex.Completable subscribe(@retrofit2.http.Query("registration_id") String registrationId,
                                       @retrofit2.http.Path("propertyId") String propertyId);
}
