/*
 * Builds and holds the network clients behind ApiServicesComponent: one OkHttp client with a disk
 * cache and two interceptors, an Apollo GraphQL client, and two Retrofit instances on the adapter
 * API URL. Those four are built on first request under this instance's lock and then reused. Every
 * client shares the one OkHttp client and the one Gson taken from DataModule. The API services are
 * made again on each call from the cached clients, and the inspection and Google services also
 * build a fresh Retrofit on each call.
 */
package au.com.obtedex.common.model;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.api.error.ServiceErrorHandler;
import au.com.obtedex.inject.ApiModule;
import au.com.obtedex.inject.DataModule;
import au.com.obtedex.network.interceptor.GraphQlApiRequestInterceptor;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;
import com.valdavio.domain.BuildConfig;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.rest.AdapterApiService;

import java.io.File;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The clients of the app's servers for {@link ModelsComponentV2} and the screens' injectors, built with
 * {@link ApiModule} and {@link DataModule} on the application's own HTTP client. Each client is made once,
 * when first asked for; the server URLs are the settings that {@link ApiModule} reads.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApiServicesComponent {
  private DaggerApiServicesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DomainApplication domainApplication;

    private ApiModule apiModule;

    private DataModule dataModule;

    private Builder() {
    }

    public Builder domainApplication(DomainApplication domainApplication) {
      this.domainApplication = Preconditions.checkNotNull(domainApplication);
      return this;
    }

    public ApiServicesComponent build() {
      // Throws IllegalStateException when domainApplication(...) was never called;
      // domainApplication(...) itself throws NullPointerException at once when given null.
      Preconditions.checkBuilderRequirement(domainApplication, DomainApplication.class);
      // The builder has no setters for the two modules, so both are made here with their
      // no-argument constructors.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new ApiServicesComponentImpl(domainApplication, apiModule, dataModule);
    }
  }

  private static final class ApiServicesComponentImpl implements ApiServicesComponent {
    private final DomainApplication domainApplication;

    private final ApiModule apiModule;

    private final Gson gson;

    /**
     * Null until okHttpClient() first runs. The four lazily built fields are read and written only
     * inside synchronized methods of this instance, so concurrent first calls all get one client.
     */
    private OkHttpClient okHttpClient;

    private ApolloClient apolloClient;

    private Retrofit retrofit;

    private Retrofit adapterRetrofit;

    private ApiServicesComponentImpl(DomainApplication domainApplication, ApiModule apiModule,
        DataModule dataModule) {
      this.domainApplication = domainApplication;
      this.apiModule = apiModule;
      // Gson is made once here and handed to every converter and error handler below; the
      // DataModule itself is not kept.
      this.gson = dataModule.provideGson();
    }

    /**
     * Opened by name on each call; it holds the URL preferences that ApiModule reads for the
     * adapter, GraphQL and inspection endpoints.
     */
    private SharedPreferences globalSharedPreferences() {
      return domainApplication.getSharedPreferences("domainApplication", Context.MODE_PRIVATE);
    }

    private synchronized OkHttpClient okHttpClient() {
      if (okHttpClient == null) {
        // One interceptor object serves every request of this client, and the lambda below writes
        // the auth code into it.
        GraphQlApiRequestInterceptor requestInterceptor = new GraphQlApiRequestInterceptor();
        requestInterceptor.setVersionName(BuildConfig.VERSION_NAME);
        requestInterceptor.setApplicationId(BuildConfig.APPLICATION_ID);
        // The response cache sits in an http-v2 folder under the app's cache directory and is
        // capped at 10L * 1024 * 1024 = 10,485,760 bytes.
        okHttpClient = new OkHttpClient.Builder()
            .cache(new Cache(new File(domainApplication.getCacheDir(), "http-v2"), 10L * 1024 * 1024))
            // The request interceptor sends the member's token as the account stands at each request,
            // to the app's own API servers only.
            .addInterceptor(chain -> {
              // This lambda is added before requestInterceptor, so OkHttp runs it first for each
              // request. The code is therefore set on the shared interceptor before that
              // interceptor handles the same request. For other hosts the code is set to null
              // rather than left over from an earlier request.
              requestInterceptor.setAuthCode(ApiModule.isOwnApi(chain.request().url()) ? ApiModule.memberToken() : null);
              return chain.proceed(chain.request());
            })
            .addInterceptor(requestInterceptor)
            .build();
      }
      return okHttpClient;
    }

    /**
     * Read from preferences at every call, but only the first builds of adapterRetrofit() and
     * retrofit() use it, so a URL changed later reaches neither cached Retrofit.
     */
    private String adapterApiUrl() {
      return apiModule.provideAdapterApiUrl(apiModule.provideAdapterApiUrlPreference(globalSharedPreferences()));
    }

    /**
     * A new handler is made on each call, each one on the component's Gson.
     */
    private ServiceErrorHandler serviceErrorHandler() {
      return apiModule.provideServiceErrorHandler(gson);
    }

    private synchronized Retrofit adapterRetrofit() {
      if (adapterRetrofit == null) {
        // Built with the adapter URL as read at this first call. The call to okHttpClient() takes
        // this instance's lock again, which Java's reentrant monitors allow.
        adapterRetrofit = apiModule.provideAdapterApiAdapter(adapterApiUrl(), okHttpClient(), gson, serviceErrorHandler());
      }
      return adapterRetrofit;
    }

    @Override
    public synchronized ApolloClient apolloClient() {
      if (apolloClient == null) {
        // The GraphQL URL preference is read only here, on the first build.
        String graphQLApiUrl = apiModule.provideGraphQLApiUrl(apiModule.provideGraphQLApiUrlPreference(globalSharedPreferences()));
        apolloClient = apiModule.provideApolloClient(graphQLApiUrl, okHttpClient());
      }
      return apolloClient;
    }

    @Override
    public GraphQLApiService graphQLApiService() {
      // Makes a new service on each call, each time on the one cached Apollo client.
      return apiModule.provideGraphQLApiService(apolloClient());
    }

    /** The suspend-function services' client: plain JSON, no RxJava adapter. */
    @Override
    public synchronized Retrofit retrofit() {
      if (retrofit == null) {
        // Shares the base URL and OkHttp client with adapterRetrofit() but is a separate instance
        // with only the Gson converter.
        retrofit = new Retrofit.Builder()
            .baseUrl(adapterApiUrl())
            .client(okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();
      }
      return retrofit;
    }

    @Override
    public Gson gson() {
      return gson;
    }

    @Override
    public CoroutineApiService coroutineApiService() {
      // Creates a new service proxy on each call from the cached plain Retrofit.
      return retrofit().create(CoroutineApiService.class);
    }

    @Override
    public AdapterApiService adapterApiService() {
      // This service, the shortlist and inspection-adapter services all use the one
      // adapterRetrofit(); the shared-shortlist service below is created straight on it without
      // ApiModule.
      return apiModule.provideAdapterApiService(adapterRetrofit());
    }

    @Override
    public AdapterShortlistApiService adapterShortlistApiService() {
      return apiModule.provideShortListApiService(adapterRetrofit());
    }

    @Override
    public AdapterSharedShortlistApiService adapterSharedShortlistApiService() {
      return adapterRetrofit().create(AdapterSharedShortlistApiService.class);
    }

    @Override
    public InspectionService inspectionService() {
      // Nothing here is cached: each call reads the inspection URL preference and builds a new
      // Retrofit on the shared OkHttp client, Gson and a new error handler.
      return apiModule.provideInspectionService(apiModule.provideInspectionAdapter(apiModule.provideInspectionEndpoint(apiModule.provideInspectionApiUrlPreference(globalSharedPreferences())), okHttpClient(), gson, serviceErrorHandler()));
    }

    @Override
    public InspectionAdapterService inspectionAdapterService() {
      return apiModule.provideInspectionAdapterService(adapterRetrofit());
    }

    @Override
    public GooglePlacesService googlePlacesService() {
      // Each call builds a new Retrofit on the shared OkHttp client, so these requests also pass
      // through both interceptors and the cache.
      return apiModule.provideGooglePlacesService(apiModule.provideGooglePlacesRetrofit(apiModule.provideGooglePlacesEndpoint(), okHttpClient(), gson, serviceErrorHandler()));
    }

    @Override
    public GoogleDirectionsService googleDirectionsService() {
      return apiModule.provideGoogleDirectionsService(apiModule.provideGoogleDirectionsRetrofit(apiModule.provideGooglePlacesEndpoint(), okHttpClient(), gson, serviceErrorHandler()));
    }
  }
}
