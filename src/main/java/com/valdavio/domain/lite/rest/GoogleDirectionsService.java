package com.valdavio.domain.lite.rest;

/**
 * Retrofit service; it declares the calls that the built code makes.
 */
public interface GoogleDirectionsService {
}
