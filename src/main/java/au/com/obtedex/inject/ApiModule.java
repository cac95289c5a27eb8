/*
 * Builds, through Dagger, the network clients the app injects. Base URLs come from fixed constants
 * or from string preferences that fall back to production addresses; those URLs feed one shared
 * Retrofit 2 recipe, and each service interface is created from the Retrofit bound to its server.
 * GraphQL goes through an Apollo client on the same OkHttpClient. The member's token is looked up
 * on each request through memberToken, and isOwnApi tells whether a url's host is one of the app's
 * own API servers. No provider here is scoped, so Dagger calls it again for each injection, and
 * preference-backed URLs are read at that moment.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import au.com.obtedex.common.api.error.RxServiceErrorAdaptorFactory;
import au.com.obtedex.common.api.error.ServiceErrorHandler;
import au.com.obtedex.common.model.GraphQLApiService;
import au.com.obtedex.common.model.GraphQLApiServicesModule;
import au.com.obtedex.feature.home.DIComponents;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.google.gson.Gson;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.basefeature.api.AdapterApiUrl;
import com.valdavio.domain.basefeature.api.GraphQLApiUrl;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.VendorApiUrl;
import com.valdavio.domain.data.api.VendorWebUrl;
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import com.valdavio.domain.io.SamplingInterceptor;
import com.valdavio.domain.lite.rest.FacebookGraphService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.model.LocationSearchServiceManager;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.ApmTermsAndConditionsService;
import com.valdavio.domain.rest.GoogleAuthService;
import com.valdavio.domain.rest.ImmersiveService;
import com.valdavio.domain.rest.VendorService;

import dagger.Module;
import dagger.Provides;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import javax.inject.Named;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's servers and their clients. The adapter (REST), GraphQL and inspection base URLs are settings kept in the
 * global preferences ({@link #ADAPTER_API_URL_KEY}, {@link #GRAPHQL_API_URL_KEY}, {@link #INSPECTION_API_URL_KEY}); each falls back to the
 * production address, and a debug setting or a test points it at another server.
 */
@Module
public class ApiModule {
    /**
     * Keys under which the three switchable base URLs are stored; the same names are read by the
     * StringPreference providers and by isOwnApi, so renaming a key changes both.
     */
    public static final String ADAPTER_API_URL_KEY = "adapter_api_url";
    public static final String GRAPHQL_API_URL_KEY = "graphql_api_url";
    public static final String INSPECTION_API_URL_KEY = "inspection_api_url";
    /**
     * Defaults that feed Retrofit 2 end in a slash because its builder rejects a base URL whose
     * path doesn't end in one; the GraphQL default has none because Apollo posts to it as the full
     * endpoint.
     */
    static final String ADAPTER_API_URL = "https://adapter.listings.example/";
    static final String GRAPHQL_API_URL = "https://graph.listings.example/graphql";
    static final String APM_API_URL = "https://apm.listings.example/";
    static final String INSPECTION_API_URL = "https://inspections.listings.example/";
    static final String IMMERSIVE_API_URL = "https://immersive.listings.example/";
    static final String VENDOR_LEAD_API_URL = "https://vendor.listings.example/";
    static final String VENDOR_WEB_URL = "https://vendor.listings.example/web/";
    static final String GOOGLE_PLACES_API_URL = "https://maps.googleapis.com/maps/api/";
    static final String GOOGLE_AUTH_URL = "https://accounts.google.com/";
    static final String FACEBOOK_GRAPH_API_URL = "https://graph.facebook.com/";
    private static final String GOOGLE_MAPS_API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

    /** The older (Retrofit 1) clients send the signed-in member's token as the newer ones do. */
    public static final RequestInterceptor MEMBER_TOKEN = request -> {
        String token = memberToken();
        // With nobody signed in no header is added at all, so the request goes out without
        // Authorization rather than with an empty value.
        if (token != null) request.addHeader("Authorization", token);
    };

    /** The signed-in member's token (the stored account's auth code), which the clients send with each request to the app's own API servers; or null. */
    public static String memberToken() {
        // The account is read at call time through the global component, so a sign-in or sign-out
        // applies to the next request without rebuilding any client.
        DomainAccount account = DIComponents.INSTANCE.getModelsComponent().accountModel().getDomainAccount();
        // An account that is present but not authorised yields null, just as no account does.
        return account != null && account.isAuthorised() ? account.getAuthCode() : null;
    }

    /** Whether the url is on the server of the adapter, GraphQL or inspection API as their settings stand: the servers the member's token is for. */
    public static boolean isOwnApi(HttpUrl url) {
        // The stored settings are read on every call, so a URL changed in the debug settings
        // counts at once; a stored value HttpUrl can't parse makes HttpUrl.get throw
        // IllegalArgumentException.
        SharedPreferences settings = DomainApplication.context.getSharedPreferences("domainApplication", Context.MODE_PRIVATE);
        // Only hosts are compared, not scheme, port or path: any url on the adapter server's host
        // matches, whatever its path.
        return url.host().equals(HttpUrl.get(settings.getString(ADAPTER_API_URL_KEY, ADAPTER_API_URL)).host())
                || url.host().equals(HttpUrl.get(settings.getString(GRAPHQL_API_URL_KEY, GRAPHQL_API_URL)).host())
                || url.host().equals(HttpUrl.get(settings.getString(INSPECTION_API_URL_KEY, INSPECTION_API_URL)).host());
    }

    /**
     * Providing the StringPreference itself, not just its value, lets a caller write the setting;
     * provideAdapterApiUrl reads its current value.
     */
    @Provides
    @AdapterApiUrl
    public StringPreference provideAdapterApiUrlPreference(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, ADAPTER_API_URL_KEY, ADAPTER_API_URL);
    }

    @Provides
    @GraphQLApiUrl
    public StringPreference provideGraphQLApiUrlPreference(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, GRAPHQL_API_URL_KEY, GRAPHQL_API_URL);
    }

    @Provides
    @Named("INSPECTION_API_URL")
    public StringPreference provideInspectionApiUrlPreference(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, INSPECTION_API_URL_KEY, INSPECTION_API_URL);
    }

    /**
     * Read at injection time, and Retrofit fixes its base URL when built, so a client created
     * before the setting changes keeps the old address.
     */
    @Provides
    @AdapterApiUrl
    public String provideAdapterApiUrl(@AdapterApiUrl StringPreference adapterApiUrlPreference) {
        return adapterApiUrlPreference.get();
    }

    @Provides
    @GraphQLApiUrl
    public String provideGraphQLApiUrl(@GraphQLApiUrl StringPreference graphQLApiUrlPreference) {
        return graphQLApiUrlPreference.get();
    }

    @Provides
    @Named("APM_API_URL")
    public String provideApmEndpoint() {
        return APM_API_URL;
    }

    /**
     * Like the adapter URL, this is read when injected; a custom value must end in a slash or
     * building the inspection Retrofit fails.
     */
    @Provides
    @Named("INSPECTION_API_URL")
    public String provideInspectionEndpoint(@Named("INSPECTION_API_URL") StringPreference inspectionApiUrlPreference) {
        return inspectionApiUrlPreference.get();
    }

    @Provides
    @Named("IMMERSIVE_API_URL")
    public String provideImmersiveEndpoint() {
        return IMMERSIVE_API_URL;
    }

    @Provides
    @VendorApiUrl
    public String provideVendorLeadEndpoint() {
        return VENDOR_LEAD_API_URL;
    }

    @Provides
    @VendorWebUrl
    public String provideVendorWebUrl() {
        return VENDOR_WEB_URL;
    }

    @Provides
    @Named("GOOGLE_PLACES_API_URL")
    public String provideGooglePlacesEndpoint() {
        return GOOGLE_PLACES_API_URL;
    }

    @Provides
    @Named("GOOGLE_AUTH_URL")
    public String provideGoogleAuthEndpoint() {
        return GOOGLE_AUTH_URL;
    }

    @Provides
    @Named("FACEBOOK_GRAPH_API_URL")
    public String provideFacebookEndpoint() {
        return FACEBOOK_GRAPH_API_URL;
    }

    @Provides
    @Named("GOOGLE_MAPS_APIS_KEY")
    public String provideGoogleMapsApisKey(Application application) {
        return GOOGLE_MAPS_API_KEY;
    }

    /**
     * Handing Apollo the shared OkHttpClient means GraphQL requests use the same connection pool
     * and whatever interceptors that client carries.
     */
    @Provides
    public ApolloClient provideApolloClient(@GraphQLApiUrl String graphQLApiUrl, OkHttpClient okHttpClient) {
        return OkHttpExtensionsKt.okHttpClient(new ApolloClient.Builder().serverUrl(graphQLApiUrl), okHttpClient).build();
    }

    @Provides
    public GraphQLApiService provideGraphQLApiService(ApolloClient apolloClient) {
        // The response mapper is created fresh for each service rather than injected.
        return GraphQLApiServicesModule.providesGraphQLApiService(apolloClient, GraphQLApiServicesModule.providesGraphqlResponseMapper());
    }

    @Provides
    public ServiceErrorHandler provideServiceErrorHandler(Gson gson) {
        return new ServiceErrorHandler(gson);
    }

    @Provides
    public SamplingInterceptor provideSamplingInterceptor(DeviceBandwidthSampler deviceBandwidthSampler,
            ConnectionClassManager connectionClassManager) {
        return new SamplingInterceptor(deviceBandwidthSampler, connectionClassManager);
    }

    /** Every REST client is built the same way: JSON through the app's Gson, failures as ServiceExceptions. */
    private static Retrofit retrofit(String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        // The injected Gson is the same instance ServiceErrorHandler receives, and baseUrl throws
        // IllegalArgumentException when the endpoint's path lacks a trailing slash, which a custom
        // setting without one triggers.
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxServiceErrorAdaptorFactory.Companion.create(errorHandler))
                .build();
    }

    @Provides
    @Named("ADAPTER_API")
    public Retrofit provideAdapterApiAdapter(@AdapterApiUrl String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    @Provides
    @Named("APM_API")
    public Retrofit provideApmAdapter(@Named("APM_API_URL") String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    @Provides
    @Named("VENDOR_LEAD_API")
    public Retrofit provideVendorRestAdapater(@VendorApiUrl String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    @Provides
    @Named("INSPECTION_API")
    public Retrofit provideInspectionAdapter(@Named("INSPECTION_API_URL") String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    @Provides
    @Named("IMMERSIVE_API")
    public Retrofit provideImmersiveRestAdapater(@Named("IMMERSIVE_API_URL") String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    @Provides
    @Named("GOOGLE_PLACES_API")
    public Retrofit provideGooglePlacesRetrofit(@Named("GOOGLE_PLACES_API_URL") String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    /**
     * Directions reuse the Places base URL; the separate qualifier gives each service its own
     * Retrofit instance.
     */
    @Provides
    @Named("GOOGLE_DIRECTIONS_API")
    public Retrofit provideGoogleDirectionsRetrofit(@Named("GOOGLE_PLACES_API_URL") String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    @Provides
    @Named("GOOGLE_AUTH")
    public Retrofit provideGoogleAuthRetrofit(@Named("GOOGLE_AUTH_URL") String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    @Provides
    @Named("FACEBOOK_GRAPH_API")
    public Retrofit provideFacebookGraphRetrofit(@Named("FACEBOOK_GRAPH_API_URL") String endpoint, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
        return retrofit(endpoint, okHttpClient, gson, errorHandler);
    }

    /**
     * AdapterApiService holds Retrofit 2 calls and the older screens' Retrofit 1 ({@code retrofit.http}) calls: each
     * method goes to the Retrofit of its own annotations, both on the adapter API's endpoint.
     */
    @Provides
    public AdapterApiService provideAdapterApiService(@Named("ADAPTER_API") Retrofit retrofit) {
        // Handles the methods carrying Retrofit 2 annotations, and any method with no Retrofit 1
        // annotation.
        AdapterApiService current = retrofit.create(AdapterApiService.class);
        // The Retrofit 1 adapter is built without the injected OkHttpClient, so the token is added
        // by MEMBER_TOKEN instead. Trailing slashes are stripped because Retrofit 1 paths begin
        // with a slash: an endpoint ending "example/" becomes "example", and a path "/listings"
        // then joins with a single slash.
        AdapterApiService older = new RestAdapter.Builder()
                .setEndpoint(retrofit.baseUrl().toString().replaceAll("/+$", ""))
                .setRequestInterceptor(MEMBER_TOKEN)
                .build()
                .create(AdapterApiService.class);
        // Every call on the returned object passes through this handler, including Object methods
        // such as toString, which have no Retrofit 1 annotation and so go to the Retrofit 2
        // instance.
        return (AdapterApiService) Proxy.newProxyInstance(AdapterApiService.class.getClassLoader(),
                new Class<?>[]{AdapterApiService.class}, (proxy, method, args) -> {
                    boolean retrofit1 = false;
                    for (Annotation annotation : method.getAnnotations()) {
                        // Annotations are matched by package name, so one annotation from
                        // retrofit.http is enough to send the whole method to Retrofit 1, even if
                        // it also carries Retrofit 2 annotations.
                        retrofit1 |= annotation.annotationType().getName().startsWith("retrofit.http.");
                    }
                    try {
                        // Calls the same interface method reflectively on the chosen
                        // implementation; args is null for a method without parameters, which
                        // invoke accepts.
                        return method.invoke(retrofit1 ? older : current, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the reflective wrapper lets callers see the service's own
                        // exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                });
    }

    @Provides
    public LiteAdapterApiService provideLiteAdapterApiService(@Named("ADAPTER_API") Retrofit retrofit) {
        // Shares the adapter API Retrofit, so it follows the same base URL setting as
        // AdapterApiService's Retrofit 2 calls.
        return retrofit.create(LiteAdapterApiService.class);
    }

    @Provides
    public AdapterShortlistApiService provideShortListApiService(@Named("ADAPTER_API") Retrofit retrofit) {
        return retrofit.create(AdapterShortlistApiService.class);
    }

    @Provides
    public ApmTermsAndConditionsService provideApmTermsAndConditionsService(@Named("APM_API") Retrofit retrofit) {
        return retrofit.create(ApmTermsAndConditionsService.class);
    }

    @Provides
    public VendorService provideVendorService(@Named("VENDOR_LEAD_API") Retrofit retrofit) {
        return retrofit.create(VendorService.class);
    }

    @Provides
    public InspectionService provideInspectionService(@Named("INSPECTION_API") Retrofit retrofit) {
        return retrofit.create(InspectionService.class);
    }

    /**
     * Inspection calls served by the adapter server, unlike InspectionService, which is bound to
     * the inspection server's URL.
     */
    @Provides
    public InspectionAdapterService provideInspectionAdapterService(@Named("ADAPTER_API") Retrofit retrofit) {
        return retrofit.create(InspectionAdapterService.class);
    }

    @Provides
    public ImmersiveService provideImmersiveService(@Named("IMMERSIVE_API") Retrofit retrofit) {
        return retrofit.create(ImmersiveService.class);
    }

    @Provides
    public GooglePlacesService provideGooglePlacesService(@Named("GOOGLE_PLACES_API") Retrofit retrofit) {
        return retrofit.create(GooglePlacesService.class);
    }

    @Provides
    public GoogleDirectionsService provideGoogleDirectionsService(@Named("GOOGLE_DIRECTIONS_API") Retrofit retrofit) {
        return retrofit.create(GoogleDirectionsService.class);
    }

    @Provides
    public GoogleAuthService provideGoogleAuthService(@Named("GOOGLE_AUTH") Retrofit retrofit) {
        return retrofit.create(GoogleAuthService.class);
    }

    @Provides
    public FacebookGraphService provideFacebookGraphRestService(@Named("FACEBOOK_GRAPH_API") Retrofit retrofit) {
        return retrofit.create(FacebookGraphService.class);
    }

    /**
     * Receives the proxied AdapterApiService, so its calls are routed by their annotations as
     * above.
     */
    @Provides
    public LocationSearchServiceManager provideLocationSearchServiceProvider(AdapterApiService adapterApiService) {
        return new LocationSearchServiceManager(adapterApiService);
    }
}
