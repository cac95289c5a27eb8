package com.valdavio.domain.model;

import com.valdavio.domain.rest.AdapterApiService;

/**
 * Gives the location search screens the adapter API they search with; the app shares one of these
 * through its component.
 */
public class LocationSearchServiceManager {

    private final AdapterApiService mAdapterApiService;

    public LocationSearchServiceManager(AdapterApiService adapterApiService) {
        mAdapterApiService = adapterApiService;
    }

    public AdapterApiService getAdapterApiService() {
        return mAdapterApiService;
    }
}
