/*
 * Builds endpoint URLs by appending an API type string directly to the injected base URL, so any
 * separator must already be in one of them.
 */
package com.valdavio.domain.managers;

import com.valdavio.domain.data.api.ApiUrl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Configuration for API endpoints
 */
@Singleton
public class DomainPropertiesMgr {

    private final String mApiUrl;

    @Inject
    public DomainPropertiesMgr(@ApiUrl String apiUrl) {
        this.mApiUrl = apiUrl;
    }

    public String getApiURL(String apiType) {
        return mApiUrl + apiType;
    }
}
