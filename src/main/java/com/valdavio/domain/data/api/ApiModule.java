package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.data.DataModule;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.DomainService;
import com.valdavio.domain.rest.GoogleAuthService;
import com.valdavio.domain.rest.StatisticsService;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * The older graph's REST clients (Retrofit 1), loaded with {@link DataModule}. The adapter API's address is the
 * setting that the newer graph reads ({@code adapter_api_url} in the global preferences), so both reach one server.
 */
@Module(library = true, complete = false)
public class ApiModule {

    static final String ADAPTER_API_URL = "https://adapter.listings.example";
    static final String GOOGLE_AUTH_URL = "https://accounts.google.com";

    @Provides
    @ApiUrl
    String provideApiUrl(@Named(DataModule.PREFERENCES_GLOBAL) SharedPreferences globalPreferences) {
        return new StringPreference(globalPreferences, au.com.obtedex.inject.ApiModule.ADAPTER_API_URL_KEY,
                ADAPTER_API_URL).get();
    }

    /** The same address under the name the older interceptors and authenticator take it. */
    @Provides
    @com.valdavio.domain.lite.io.AdapterApiUrl
    String provideAdapterApiUrl(@ApiUrl String apiUrl) {
        return apiUrl;
    }

    /** The crash reporter's app id: no crash reporter runs here. */
    @Provides
    @HockeyId
    String provideHockeyId() {
        return "";
    }

    @Provides
    @Singleton
    @Named("rest")
    RestAdapter provideRestAdapter(@ApiUrl String apiUrl, OkHttpClient client, Gson gson, RestAdapter.LogLevel logLevel) {
        return new RestAdapter.Builder()
                .setEndpoint(apiUrl)
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(gson))
                .setLogLevel(logLevel)
                .setRequestInterceptor(au.com.obtedex.inject.ApiModule.MEMBER_TOKEN)
                .build();
    }

    /** The app's one adapter API client, which the newer graph makes for both Retrofit generations of its calls. */
    @Provides
    AdapterApiService provideAdapterApiService() {
        return DIComponents.INSTANCE.getApiServiceComponent().adapterApiService();
    }

    @Provides
    @Singleton
    DomainService provideDomainService(@Named("rest") RestAdapter restAdapter) {
        return restAdapter.create(DomainService.class);
    }

    @Provides
    @Singleton
    StatisticsService provideStatisticsService(@Named("rest") RestAdapter restAdapter) {
        return restAdapter.create(StatisticsService.class);
    }

    @Provides
    @Singleton
    GoogleAuthService provideGoogleAuthService(OkHttpClient client, RestAdapter.LogLevel logLevel) {
        return new RestAdapter.Builder()
                .setEndpoint(GOOGLE_AUTH_URL)
                .setClient(new OkClient(client))
                .setLogLevel(logLevel)
                .build()
                .create(GoogleAuthService.class);
    }
}
