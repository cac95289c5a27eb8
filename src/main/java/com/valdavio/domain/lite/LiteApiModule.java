/*
 * Builds the networking objects for a Dagger 1 graph. URL strings and Endpoints come from global
 * preferences or fixed constants. Each one is wrapped in a Retrofit RestAdapter over a single
 * cached OkHttpClient and a single Gson, and each adapter creates one or two service interfaces.
 * The client's authenticator and network interceptors are supplied by the graph, and the module
 * only gathers them into the client.
 */
package com.valdavio.domain.lite;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.io.AdapterApiUrl;
import com.valdavio.domain.lite.io.ApiUrl;
import com.valdavio.domain.lite.io.BadTokenAuthenticator;
import com.valdavio.domain.lite.io.DomainRequestInterceptor;
import com.valdavio.domain.lite.io.SamplingInterceptor;
import com.valdavio.domain.lite.io.UserAgentInterceptor;
import com.valdavio.domain.lite.io.WebpRequestInterceptor;
import com.valdavio.domain.lite.rest.FacebookGraphService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.lite.rest.LiteDomainService;
import com.valdavio.domain.lite.rest.StatisticsService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * complete = false lets the provider methods take types that this module does not provide, such as
 * Application and the named SharedPreferences. library = true allows providers that no injection
 * point uses.
 */
@dagger.Module(complete = false, library = true)
public class LiteApiModule {

    static final String PRODUCTION_API_URL = "https://rest.listings.example";
    static final String ADAPTER_API_URL= "https://adapter.listings.example";

    public static final String GOOGLE_PLACES_API_URL = "https://maps.googleapis.com/maps/api";
    /** The global preference that holds the maps web services' (places, directions) address, GOOGLE_PLACES_API_URL when unset. */
    public static final String MAPS_API_URL_KEY = "maps_api_url";
    public static final String GOOGLE_AUTH_URL = "https://accounts.google.com";

    public static final String FACEBOOK_GRAPH_API_URL = "https://graph.facebook.com/";

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, the maximum size of the on-disk HTTP cache.
     */
    static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    public static final String GOOGLE_DIRECTIONS = "googl_directions";
    public static final String GOOGLE_PLACES = "google_places";
    private static final String ADAPTER_REST = "rest";
    public static final String ADAPTER_ADAPTER_API = "adapter-api";
    public static final String GOOGLE_AUTH = "google_auth";
    public static final String FACEBOOK_GRAPH = "facebook_graph";


    /**
     * Service proxies are created from RestAdapters that are themselves singletons. Each service
     * therefore reuses its adapter's endpoint and client.
     */
    @Provides
    @Singleton
    GooglePlacesService provideGooglePlacesService(@Named(GOOGLE_PLACES) RestAdapter restAdapter) {
        return restAdapter.create(GooglePlacesService.class);
    }

    @Provides
    @Singleton
    GoogleDirectionsService provideGoogleDirectionsService(@Named(GOOGLE_DIRECTIONS) RestAdapter restAdapter) {
        return restAdapter.create(GoogleDirectionsService.class);
    }

    @Provides
    @Singleton
    FacebookGraphService provideFacebookGraphService(@Named(FACEBOOK_GRAPH) RestAdapter restAdapter) {
        return restAdapter.create(FacebookGraphService.class);
    }

    /**
     * Places adapter. Like the directions and Facebook adapters, it sets no request interceptor.
     */
    @Provides
    @Named(GOOGLE_PLACES)
    @Singleton
    RestAdapter provideGooglePlacesRestAdapter(@Named(GOOGLE_PLACES) Endpoint endpoint,
                                               OkHttpClient okHttpClient, Gson gson, RestAdapter.LogLevel retrofitLogLevel) {
        return new RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(endpoint)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(retrofitLogLevel)
                .build();
    }

    /**
     * Takes the GOOGLE_PLACES Endpoint, so directions requests go to the same base address as
     * places requests.
     */
    @Provides
    @Named(GOOGLE_DIRECTIONS)
    @Singleton
    RestAdapter provideGoogleDirectionsRestAdapter(@Named(GOOGLE_PLACES) Endpoint endpoint,
                                               OkHttpClient okHttpClient, Gson gson, RestAdapter.LogLevel retrofitLogLevel) {
        return new RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(endpoint)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(retrofitLogLevel)
                .build();
    }

    @Provides
    @Named(GOOGLE_PLACES)
    @Singleton
    Endpoint provideGooglePlacesEndpoint(@Named(LiteModule.PREFERENCES_GLOBAL) SharedPreferences sharedPreferences) {
        // StringPreference returns the stored value, or GOOGLE_PLACES_API_URL when the key is
        // unset. The value is fixed once the singleton Endpoint is built.
        return Endpoints.newFixedEndpoint(new StringPreference(sharedPreferences, MAPS_API_URL_KEY, GOOGLE_PLACES_API_URL).get());
    }

    @Provides
    @Named(FACEBOOK_GRAPH)
    @Singleton
    Endpoint provideFacebookEndpoint() {
        return Endpoints.newFixedEndpoint(FACEBOOK_GRAPH_API_URL);
    }

    /** The adapter API's address is the app's setting (adapter_api_url in the global preferences), as ApiModule's. */
    @Provides
    @ApiUrl
    String provideApiUrl(@Named(LiteModule.PREFERENCES_GLOBAL) SharedPreferences sharedPreferences) {
        // Reads the same preference key as provideAdapterApiUrl. The two differ only when the key
        // is unset: this method then returns PRODUCTION_API_URL, and the other returns
        // ADAPTER_API_URL.
        return new StringPreference(sharedPreferences, au.com.obtedex.inject.ApiModule.ADAPTER_API_URL_KEY, PRODUCTION_API_URL).get();
    }

    @Provides
    @AdapterApiUrl
    String provideAdapterApiUrl(@Named(LiteModule.PREFERENCES_GLOBAL) SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, au.com.obtedex.inject.ApiModule.ADAPTER_API_URL_KEY, ADAPTER_API_URL).get();
    }



    @Provides @Singleton
    LiteDomainService provideDomainService(@Named(ADAPTER_REST) RestAdapter restAdapter) {
        return restAdapter.create(LiteDomainService.class);
    }

    /**
     * Both adapter-API RestAdapters add DomainRequestInterceptor to every request. They differ
     * only in which URL qualifier supplies the endpoint.
     */
    @Provides
    @Named(ADAPTER_REST)
    @Singleton
    RestAdapter provideRestAdapter(@ApiUrl String apiUrl,
                                   DomainRequestInterceptor requestInterceptor,
                                   OkHttpClient okHttpClient,
                                   Gson gson, RestAdapter.LogLevel retrofitLogLevel) {
        return new RestAdapter.Builder()
                .setRequestInterceptor(requestInterceptor)
                .setLogLevel(retrofitLogLevel)
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(apiUrl)
                .setConverter(new GsonConverter(gson))
                .build();
    }

    @Provides @Singleton
    LiteAdapterApiService provideAdapterApiService(@Named(ADAPTER_ADAPTER_API) RestAdapter restAdapter) {
        return restAdapter.create(LiteAdapterApiService.class);
    }

    @Provides
    @Named(ADAPTER_ADAPTER_API)
    @Singleton
    RestAdapter provideAdapterApiAdapter(@AdapterApiUrl String apiUrl,
                                   DomainRequestInterceptor requestInterceptor,
                                   OkHttpClient okHttpClient,
                                   Gson gson, RestAdapter.LogLevel retrofitLogLevel) {
        return new RestAdapter.Builder()
                .setRequestInterceptor(requestInterceptor)
                .setLogLevel(retrofitLogLevel)
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(apiUrl)
                .setConverter(new GsonConverter(gson))
                .build();
    }


    @Provides
    RestAdapter.LogLevel provideRetrofitLogLevel() {
        // NONE turns off Retrofit logging for every RestAdapter that uses this binding.
        return RestAdapter.LogLevel.NONE;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Application mApp,
                                     Authenticator authenticator,
                                     Set<Interceptor> interceptors) {
        // The array follows the HashSet's iteration order, so the order in which interceptors are
        // added to the client is not fixed.
        return LiteApiModule.createOkHttpClient(mApp, authenticator, interceptors.toArray(new Interceptor[interceptors.size()]));
    }

    @Provides
    Set<Interceptor> provideInterceptors(SamplingInterceptor samplingInterceptor, WebpRequestInterceptor webpRequestInterceptor, UserAgentInterceptor userAgentInterceptor) {
        // A HashSet keeps a single copy of an object that is added twice, and it does not preserve
        // insertion order.
        Set<Interceptor> interceptors = new HashSet<Interceptor>();
        interceptors.add(samplingInterceptor);
        interceptors.add(webpRequestInterceptor);
        interceptors.add(userAgentInterceptor);
        return interceptors;
    }

    @Provides
    @Singleton
    Authenticator provideAuthenticator(BadTokenAuthenticator tokenAuthenticator) {
        return tokenAuthenticator;
    }

    static OkHttpClient createOkHttpClient(Application app, Authenticator authenticator, Interceptor... interceptors) {
        OkHttpClient client = new OkHttpClient();
        // The cache lives in an "http" subfolder of the app's cache directory and holds up to
        // DISK_CACHE_SIZE bytes.
        File cacheDir = new File(app.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, DISK_CACHE_SIZE);
        client.setCache(cache);
        client.setAuthenticator(authenticator);

        // The varargs array is null only if a caller passes null explicitly. provideOkHttpClient
        // always passes an array, which may be empty.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                // These are added as network interceptors, which OkHttp runs for requests that
                // reach the network. A response served from the cache does not pass through them.
                client.networkInterceptors().add(interceptor);
            }
        }
        return client;
    }

    @Provides
    @Singleton
    StatisticsService provideStatisticsService(@Named(ADAPTER_REST) RestAdapter restAdapter) {
        // Uses the "rest" adapter, so statistics share LiteDomainService's base URL and request
        // interceptor.
        return restAdapter.create(StatisticsService.class);
    }

    @Provides @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .disableHtmlEscaping()
                .create();
    }

    /**
     * Overloads provideFacebookGraphService. This version returns the RestAdapter, and the service
     * version at 747 takes that RestAdapter as its parameter.
     */
    @Provides
    @Named(FACEBOOK_GRAPH)
    @Singleton
    RestAdapter provideFacebookGraphService(@Named(FACEBOOK_GRAPH) Endpoint endpoint,
                                            OkHttpClient okHttpClient, Gson gson, RestAdapter.LogLevel retrofitLogLevel) {
        return new RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(endpoint)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(retrofitLogLevel)
                .build();
    }
}
