package com.weldarix.sdk.consumer;

/**
 * Defines the Environment depending on which environment you want to use:
 * PRODUCTION is the environment to use for production app releases
 * SANDBOX is the environment to use for development and testing purposes
 */
public enum Environment {
    /**
     * SANDBOX prefixes paths with "sandbox_domain/" and PRODUCTION uses an empty prefix; each also
     * carries its own API host.
     */
    SANDBOX("sandbox_domain/", "https://a-staging.weldarix.com"), PRODUCTION("", "https://a.weldarix.com");

    @SuppressWarnings("WeakerAccess")
    public String URL_PATH;
    @SuppressWarnings("WeakerAccess")
    public String API_URL;

    Environment(String urlPath, String apiUrl) {
        URL_PATH = urlPath;
        API_URL = apiUrl;
    }
}
