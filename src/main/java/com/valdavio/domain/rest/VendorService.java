package com.valdavio.domain.rest;

/**
 * Retrofit service; it declares the calls that the built code makes.
 */
public interface VendorService {
}
