/*
 * Registers each provider method of LiteApiModule with a Dagger 1 object graph under a string key,
 * so the graph can build the app's HTTP stack on demand. getBindings adds one ProvidesBinding per
 * key. When the graph is linked, each binding's attach asks the Linker for the keys it needs, and
 * getDependencies reports those keys for graph validation. get then calls the matching module
 * method with values pulled from those bindings. Data flows from global preferences to base-URL
 * strings or Endpoints, then to RestAdapters that share one OkHttpClient, Gson and log level, and
 * from those adapters to Retrofit service interfaces.
 */
package com.valdavio.domain.lite;

import android.app.Application;
import android.content.SharedPreferences;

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
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

/**
 * Dagger module adapter that registers the bindings provided by {@link LiteApiModule}.
 */
public final class LiteApiModule$$ModuleAdapter extends ModuleAdapter<LiteApiModule> {
    /**
     * The classes that are part of the dependency graph of
     * {@link com.valdavio.domain.lite.LiteApiModule}.
     */
    private static final String[] INJECTS = {};

    /**
     * An array containing extra static-injections of a {@link com.valdavio.domain.lite.LiteApiModule}.  This is
     * used to force static-injections (which would not happen otherwise) for a given module.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {};

    /**
     * The {@link dagger.Module#includes()} of {@link com.valdavio.domain.lite.LiteApiModule}.
     */
    private static final Class<?>[] INCLUDES = {

    };

    public LiteApiModule$$ModuleAdapter() {
        // The arguments are: no injects, no static injections, overrides false, no includes,
        // complete false, library true. Because complete is false, this module may depend on keys
        // it does not bind itself, such as Application, the PREFERENCES_GLOBAL SharedPreferences,
        // BadTokenAuthenticator, DomainRequestInterceptor and the three interceptors. Those keys
        // must be bound elsewhere in the same graph, or linking fails.
        super(LiteApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    /**
     * Creates the module instance whose provider methods the bindings call; getBindings receives
     * an instance, and every adapter it creates holds that same instance.
     */
    @Override public LiteApiModule newModule() {
        return new LiteApiModule();
    }

    /**
     * Each key string here must match, character for character, the key that other bindings
     * request in attach. For example, "googl_directions" here and at 630 must agree, or the Linker
     * finds no binding for the directions service's RestAdapter.
     */
    @Override public void getBindings(BindingsGroup map, LiteApiModule module) {
        map.contributeProvidesBinding("com.valdavio.domain.lite.rest.GooglePlacesService", new ProvideGooglePlacesServiceProvidesAdapter(module));
        map.contributeProvidesBinding("com.valdavio.domain.lite.rest.GoogleDirectionsService", new ProvideGoogleDirectionsServiceProvidesAdapter(module));
        map.contributeProvidesBinding("com.valdavio.domain.lite.rest.FacebookGraphService", new ProvideFacebookGraphServiceProvidesAdapter(module));
        // Places and directions each get their own RestAdapter under a different @Named key,
        // although both are built from the same google_places Endpoint (see 534).
        map.contributeProvidesBinding("@javax.inject.Named(value=google_places)/retrofit.RestAdapter", new ProvideGooglePlacesRestAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("@javax.inject.Named(value=googl_directions)/retrofit.RestAdapter", new ProvideGoogleDirectionsRestAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("@javax.inject.Named(value=google_places)/retrofit.Endpoint", new ProvideGooglePlacesEndpointProvidesAdapter(module));
        map.contributeProvidesBinding("@javax.inject.Named(value=facebook_graph)/retrofit.Endpoint", new ProvideFacebookEndpointProvidesAdapter(module));
        // A qualifier annotation with no members appears in the key as "@type()" followed by the
        // bound type. ApiUrl and AdapterApiUrl therefore give two distinct String keys.
        map.contributeProvidesBinding("@com.valdavio.domain.lite.io.ApiUrl()/java.lang.String", new ProvideApiUrlProvidesAdapter(module));
        map.contributeProvidesBinding("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String", new ProvideAdapterApiUrlProvidesAdapter(module));
        map.contributeProvidesBinding("com.valdavio.domain.lite.rest.LiteDomainService", new ProvideDomainServiceProvidesAdapter(module));
        // "rest" is the key of the RestAdapter that both LiteDomainService and StatisticsService
        // are created from.
        map.contributeProvidesBinding("@javax.inject.Named(value=rest)/retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("com.valdavio.domain.lite.rest.LiteAdapterApiService", new ProvideAdapterApiServiceProvidesAdapter(module));
        map.contributeProvidesBinding("@javax.inject.Named(value=adapter-api)/retrofit.RestAdapter", new ProvideAdapterApiAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("retrofit.RestAdapter$LogLevel", new ProvideRetrofitLogLevelProvidesAdapter(module));
        map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
        // The whole Set<Interceptor> is one ordinary provides binding keyed by its generic type,
        // not a set that several modules add to. Only provideInterceptors supplies its members.
        map.contributeProvidesBinding("java.util.Set<com.squareup.okhttp.Interceptor>", new ProvideInterceptorsProvidesAdapter(module));
        map.contributeProvidesBinding("com.squareup.okhttp.Authenticator", new ProvideAuthenticatorProvidesAdapter(module));
        map.contributeProvidesBinding("com.valdavio.domain.lite.rest.StatisticsService", new ProvideStatisticsServiceProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
        // This is the facebook_graph RestAdapter. Its adapter class carries a suffix because the
        // module has two methods named provideFacebookGraphService: this one returns the
        // RestAdapter, and the one at 70 returns the service interface.
        map.contributeProvidesBinding("@javax.inject.Named(value=facebook_graph)/retrofit.RestAdapter", new ProvideFacebookGraphServiceProvidesAdapter2(module));
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideFacebookGraphServiceProvidesAdapter2 extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
        /**
         * The module instance whose provideFacebookGraphService(Endpoint, ...) overload get calls.
         */
        private final LiteApiModule module;
        /**
         * The dependency fields stay null until attach runs. The Linker calls attach before any
         * get, and get depends on that order.
         */
        private Binding<Endpoint> endpoint;
        private Binding<OkHttpClient> okHttpClient;
        private Binding<Gson> gson;
        private Binding<RestAdapter.LogLevel> retrofitLogLevel;

        public ProvideFacebookGraphServiceProvidesAdapter2(LiteApiModule module) {
            // The arguments are the key, singleton true (the graph keeps the first RestAdapter it
            // builds), and the module class and method that this binding stands for.
            super("@javax.inject.Named(value=facebook_graph)/retrofit.RestAdapter", true, "com.valdavio.domain.lite.LiteApiModule", "provideFacebookGraphService");
            this.module = module;
            // Library bindings are exempt from the check that flags bindings no injection point
            // uses.
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the facebook_graph Endpoint, which is the fixed Facebook address from 790.
            // The unchecked cast holds only because the key names the Endpoint type.
            endpoint = (Binding<Endpoint>) linker.requestBinding("@javax.inject.Named(value=facebook_graph)/retrofit.Endpoint", LiteApiModule.class, getClass().getClassLoader());
            okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", LiteApiModule.class, getClass().getClassLoader());
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", LiteApiModule.class, getClass().getClassLoader());
            retrofitLogLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("retrofit.RestAdapter$LogLevel", LiteApiModule.class, getClass().getClassLoader());
        }

        /**
         * Lists every binding that get reads, so graph validation can report a missing or circular
         * dependency. The members-injection set stays empty because nothing is field-injected
         * here.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(endpoint);
            getBindings.add(okHttpClient);
            getBindings.add(gson);
            getBindings.add(retrofitLogLevel);
        }

        @Override public RestAdapter get() {
            // Resolves the four dependencies left to right and passes them to the module. Since
            // the binding is a singleton, this runs once per graph.
            return module.provideFacebookGraphService(endpoint.get(), okHttpClient.get(), gson.get(), retrofitLogLevel.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
        /**
         * Only the module is stored. provideGson takes no arguments, so this adapter keeps the
         * base class's empty attach and getDependencies.
         */
        private final LiteApiModule module;

        public ProvideGsonProvidesAdapter(LiteApiModule module) {
            // Singleton: one Gson instance is shared by all four RestAdapters that request it.
            super("com.google.gson.Gson", true, "com.valdavio.domain.lite.LiteApiModule", "provideGson");
            this.module = module;
            setLibrary(true);
        }

        @Override public Gson get() {
            // Builds the Gson from the module, with its date pattern and HTML escaping disabled.
            return module.provideGson();
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideStatisticsServiceProvidesAdapter extends ProvidesBinding<StatisticsService> implements Provider<StatisticsService> {
        private final LiteApiModule module;
        /**
         * Resolved to the "rest" RestAdapter, so statistics calls use the same base URL, request
         * interceptor and client as LiteDomainService.
         */
        private Binding<RestAdapter> restAdapter;

        public ProvideStatisticsServiceProvidesAdapter(LiteApiModule module) {
            super("com.valdavio.domain.lite.rest.StatisticsService", true, "com.valdavio.domain.lite.LiteApiModule", "provideStatisticsService");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Same key as the one LiteDomainService requests at 403, so as a singleton both
            // services are created from one RestAdapter instance.
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=rest)/retrofit.RestAdapter", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(restAdapter);
        }

        @Override public StatisticsService get() {
            // Creates the StatisticsService proxy from the shared adapter.
            return module.provideStatisticsService(restAdapter.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideAuthenticatorProvidesAdapter extends ProvidesBinding<Authenticator> implements Provider<Authenticator> {
        private final LiteApiModule module;
        /**
         * Requested by its concrete class rather than by the Authenticator key.
         * BadTokenAuthenticator must therefore be bound in some other part of the graph.
         */
        private Binding<BadTokenAuthenticator> tokenAuthenticator;

        public ProvideAuthenticatorProvidesAdapter(LiteApiModule module) {
            super("com.squareup.okhttp.Authenticator", true, "com.valdavio.domain.lite.LiteApiModule", "provideAuthenticator");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // This binding is the only path from BadTokenAuthenticator to the Authenticator key
            // that the OkHttpClient binding reads.
            tokenAuthenticator = (Binding<BadTokenAuthenticator>) linker.requestBinding("com.valdavio.domain.lite.io.BadTokenAuthenticator", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(tokenAuthenticator);
        }

        @Override public Authenticator get() {
            // The module returns the injected authenticator unchanged, now typed as Authenticator.
            return module.provideAuthenticator(tokenAuthenticator.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideInterceptorsProvidesAdapter extends ProvidesBinding<Set<Interceptor>> implements Provider<Set<Interceptor>> {
        private final LiteApiModule module;
        /**
         * The three interceptors are requested by concrete class and must be injectable elsewhere
         * in the graph, since no provider here creates them.
         */
        private Binding<SamplingInterceptor> samplingInterceptor;
        private Binding<WebpRequestInterceptor> webpRequestInterceptor;
        private Binding<UserAgentInterceptor> userAgentInterceptor;

        public ProvideInterceptorsProvidesAdapter(LiteApiModule module) {
            // singleton is false, so each get builds a new HashSet. Its one consumer here, the
            // singleton OkHttpClient, reads it only once.
            super("java.util.Set<com.squareup.okhttp.Interceptor>", false, "com.valdavio.domain.lite.LiteApiModule", "provideInterceptors");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            samplingInterceptor = (Binding<SamplingInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.SamplingInterceptor", LiteApiModule.class, getClass().getClassLoader());
            webpRequestInterceptor = (Binding<WebpRequestInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.WebpRequestInterceptor", LiteApiModule.class, getClass().getClassLoader());
            // All three interceptors are resolved now, even though the set is built lazily in get.
            userAgentInterceptor = (Binding<UserAgentInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.UserAgentInterceptor", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(samplingInterceptor);
            getBindings.add(webpRequestInterceptor);
            getBindings.add(userAgentInterceptor);
        }

        @Override public Set<Interceptor> get() {
            // Passes the three interceptors in a fixed argument order, but the resulting HashSet
            // does not keep that order.
            return module.provideInterceptors(samplingInterceptor.get(), webpRequestInterceptor.get(), userAgentInterceptor.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
        private final LiteApiModule module;
        /**
         * Application is requested by its platform type. It must be bound outside this module,
         * which complete = false permits.
         */
        private Binding<Application> mApp;
        private Binding<Authenticator> authenticator;
        private Binding<Set<Interceptor>> interceptors;

        public ProvideOkHttpClientProvidesAdapter(LiteApiModule module) {
            super("com.squareup.okhttp.OkHttpClient", true, "com.valdavio.domain.lite.LiteApiModule", "provideOkHttpClient");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // The Application supplies the cache directory that createOkHttpClient places the HTTP
            // disk cache under.
            mApp = (Binding<Application>) linker.requestBinding("android.app.Application", LiteApiModule.class, getClass().getClassLoader());
            authenticator = (Binding<Authenticator>) linker.requestBinding("com.squareup.okhttp.Authenticator", LiteApiModule.class, getClass().getClassLoader());
            // Reads the non-singleton interceptor set. Because this binding is a singleton, that
            // set is built only once per graph.
            interceptors = (Binding<Set<Interceptor>>) linker.requestBinding("java.util.Set<com.squareup.okhttp.Interceptor>", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(mApp);
            getBindings.add(authenticator);
            getBindings.add(interceptors);
        }

        @Override public OkHttpClient get() {
            // Builds the one client that all five RestAdapters wrap. Its cache, authenticator and
            // network interceptors therefore apply to every API here.
            return module.provideOkHttpClient(mApp.get(), authenticator.get(), interceptors.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideRetrofitLogLevelProvidesAdapter extends ProvidesBinding<RestAdapter.LogLevel> implements Provider<RestAdapter.LogLevel> {
        private final LiteApiModule module;

        public ProvideRetrofitLogLevelProvidesAdapter(LiteApiModule module) {
            // singleton is false, but provideRetrofitLogLevel returns the same enum constant on
            // every call, so the result does not change.
            super("retrofit.RestAdapter$LogLevel", false, "com.valdavio.domain.lite.LiteApiModule", "provideRetrofitLogLevel");
            this.module = module;
            setLibrary(true);
        }

        @Override public RestAdapter.LogLevel get() {
            // Supplies the log level that each RestAdapter provider applies.
            return module.provideRetrofitLogLevel();
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideAdapterApiAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
        private final LiteApiModule module;
        /**
         * Bound to the AdapterApiUrl string, which is read from the global preference and falls
         * back to ADAPTER_API_URL when the preference is unset.
         */
        private Binding<String> apiUrl;
        private Binding<DomainRequestInterceptor> requestInterceptor;
        private Binding<OkHttpClient> okHttpClient;
        private Binding<Gson> gson;
        private Binding<RestAdapter.LogLevel> retrofitLogLevel;

        public ProvideAdapterApiAdapterProvidesAdapter(LiteApiModule module) {
            // Singleton, so the base URL is fixed when this adapter is first built. A later change
            // to the preference is not seen until the graph is rebuilt.
            super("@javax.inject.Named(value=adapter-api)/retrofit.RestAdapter", true, "com.valdavio.domain.lite.LiteApiModule", "provideAdapterApiAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            apiUrl = (Binding<String>) linker.requestBinding("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String", LiteApiModule.class, getClass().getClassLoader());
            // The DomainRequestInterceptor is shared with the "rest" adapter at 369. Both
            // adapter-API RestAdapters run the same request interceptor.
            requestInterceptor = (Binding<DomainRequestInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.DomainRequestInterceptor", LiteApiModule.class, getClass().getClassLoader());
            okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", LiteApiModule.class, getClass().getClassLoader());
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", LiteApiModule.class, getClass().getClassLoader());
            retrofitLogLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("retrofit.RestAdapter$LogLevel", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiUrl);
            getBindings.add(requestInterceptor);
            getBindings.add(okHttpClient);
            getBindings.add(gson);
            getBindings.add(retrofitLogLevel);
        }

        @Override public RestAdapter get() {
            // The parameter order must match provideAdapterApiAdapter's signature: URL, request
            // interceptor, client, Gson, log level.
            return module.provideAdapterApiAdapter(apiUrl.get(), requestInterceptor.get(), okHttpClient.get(), gson.get(), retrofitLogLevel.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideAdapterApiServiceProvidesAdapter extends ProvidesBinding<LiteAdapterApiService> implements Provider<LiteAdapterApiService> {
        private final LiteApiModule module;
        /**
         * Bound to the adapter-api RestAdapter, not the "rest" one, so this service uses the
         * AdapterApiUrl base address.
         */
        private Binding<RestAdapter> restAdapter;

        public ProvideAdapterApiServiceProvidesAdapter(LiteApiModule module) {
            super("com.valdavio.domain.lite.rest.LiteAdapterApiService", true, "com.valdavio.domain.lite.LiteApiModule", "provideAdapterApiService");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the adapter-api RestAdapter key that is registered at 80.
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=adapter-api)/retrofit.RestAdapter", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(restAdapter);
        }

        @Override public LiteAdapterApiService get() {
            // Creates the LiteAdapterApiService proxy from that adapter.
            return module.provideAdapterApiService(restAdapter.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
        private final LiteApiModule module;
        /**
         * Filled in attach from the ApiUrl key.
         */
        private Binding<String> apiUrl;
        private Binding<DomainRequestInterceptor> requestInterceptor;
        private Binding<OkHttpClient> okHttpClient;
        private Binding<Gson> gson;
        private Binding<RestAdapter.LogLevel> retrofitLogLevel;

        public ProvideRestAdapterProvidesAdapter(LiteApiModule module) {
            // Singleton, so the string from the non-singleton ApiUrl binding is read once, when
            // this adapter is first built.
            super("@javax.inject.Named(value=rest)/retrofit.RestAdapter", true, "com.valdavio.domain.lite.LiteApiModule", "provideRestAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // The ApiUrl qualifier selects the adapter API's setting, PRODUCTION_API_URL when unset.
            apiUrl = (Binding<String>) linker.requestBinding("@com.valdavio.domain.lite.io.ApiUrl()/java.lang.String", LiteApiModule.class, getClass().getClassLoader());
            // DomainRequestInterceptor is requested by concrete class and must be bound elsewhere
            // in the graph.
            requestInterceptor = (Binding<DomainRequestInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.DomainRequestInterceptor", LiteApiModule.class, getClass().getClassLoader());
            okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", LiteApiModule.class, getClass().getClassLoader());
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", LiteApiModule.class, getClass().getClassLoader());
            retrofitLogLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("retrofit.RestAdapter$LogLevel", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiUrl);
            getBindings.add(requestInterceptor);
            getBindings.add(okHttpClient);
            getBindings.add(gson);
            getBindings.add(retrofitLogLevel);
        }

        @Override public RestAdapter get() {
            // Builds the RestAdapter that both LiteDomainService and StatisticsService are created
            // from.
            return module.provideRestAdapter(apiUrl.get(), requestInterceptor.get(), okHttpClient.get(), gson.get(), retrofitLogLevel.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideDomainServiceProvidesAdapter extends ProvidesBinding<LiteDomainService> implements Provider<LiteDomainService> {
        private final LiteApiModule module;
        /**
         * Bound to the "rest" RestAdapter, which uses the ApiUrl base address.
         */
        private Binding<RestAdapter> restAdapter;

        public ProvideDomainServiceProvidesAdapter(LiteApiModule module) {
            super("com.valdavio.domain.lite.rest.LiteDomainService", true, "com.valdavio.domain.lite.LiteApiModule", "provideDomainService");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the "rest" RestAdapter key that is registered at 78.
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=rest)/retrofit.RestAdapter", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(restAdapter);
        }

        @Override public LiteDomainService get() {
            // Creates the LiteDomainService proxy from that adapter.
            return module.provideDomainService(restAdapter.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideAdapterApiUrlProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
        private final LiteApiModule module;
        /**
         * The same preferences binding that the ApiUrl and Places endpoint bindings read.
         */
        private Binding<SharedPreferences> sharedPreferences;

        public ProvideAdapterApiUrlProvidesAdapter(LiteApiModule module) {
            // singleton = false. Each request calls the module method, which reads the setting.
            super("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String", false, "com.valdavio.domain.lite.LiteApiModule", "provideAdapterApiUrl");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the SharedPreferences named PREFERENCES_GLOBAL, which must be bound outside
            // this module.
            sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(sharedPreferences);
        }

        @Override public String get() {
            // Returns the stored URL string, or ADAPTER_API_URL when the preference is absent.
            return module.provideAdapterApiUrl(sharedPreferences.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideApiUrlProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
        private final LiteApiModule module;
        /**
         * Same global preferences as 421.
         */
        private Binding<SharedPreferences> sharedPreferences;

        public ProvideApiUrlProvidesAdapter(LiteApiModule module) {
            // singleton = false. Each request calls the module method, which reads the setting.
            super("@com.valdavio.domain.lite.io.ApiUrl()/java.lang.String", false, "com.valdavio.domain.lite.LiteApiModule", "provideApiUrl");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the same PREFERENCES_GLOBAL key as 431.
            sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(sharedPreferences);
        }

        @Override public String get() {
            // Returns the stored URL string, or PRODUCTION_API_URL when the preference is absent.
            return module.provideApiUrl(sharedPreferences.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideFacebookEndpointProvidesAdapter extends ProvidesBinding<Endpoint> implements Provider<Endpoint> {
        /**
         * Only the module is stored. The Facebook endpoint has no dependencies, so attach and
         * getDependencies stay empty.
         */
        private final LiteApiModule module;

        public ProvideFacebookEndpointProvidesAdapter(LiteApiModule module) {
            // Singleton: one fixed Endpoint pointing at FACEBOOK_GRAPH_API_URL.
            super("@javax.inject.Named(value=facebook_graph)/retrofit.Endpoint", true, "com.valdavio.domain.lite.LiteApiModule", "provideFacebookEndpoint");
            this.module = module;
            setLibrary(true);
        }

        @Override public Endpoint get() {
            // Returns a fixed Endpoint for the Graph API address, which is never read from
            // preferences.
            return module.provideFacebookEndpoint();
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideGooglePlacesEndpointProvidesAdapter extends ProvidesBinding<Endpoint> implements Provider<Endpoint> {
        private final LiteApiModule module;
        /**
         * Holds the global preferences that the maps address is read from.
         */
        private Binding<SharedPreferences> sharedPreferences;

        public ProvideGooglePlacesEndpointProvidesAdapter(LiteApiModule module) {
            // Singleton, so the maps_api_url preference is read once. A later change to it takes
            // effect only in a new graph.
            super("@javax.inject.Named(value=google_places)/retrofit.Endpoint", true, "com.valdavio.domain.lite.LiteApiModule", "provideGooglePlacesEndpoint");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the same PREFERENCES_GLOBAL key as the URL bindings.
            sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(sharedPreferences);
        }

        @Override public Endpoint get() {
            // Returns a fixed Endpoint built from maps_api_url, or GOOGLE_PLACES_API_URL when that
            // preference is unset.
            return module.provideGooglePlacesEndpoint(sharedPreferences.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideGoogleDirectionsRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
        private final LiteApiModule module;
        /**
         * Despite the directions binding key, this field holds the google_places Endpoint (see
         * 534).
         */
        private Binding<Endpoint> endpoint;
        private Binding<OkHttpClient> okHttpClient;
        private Binding<Gson> gson;
        private Binding<RestAdapter.LogLevel> retrofitLogLevel;

        public ProvideGoogleDirectionsRestAdapterProvidesAdapter(LiteApiModule module) {
            // Registered under "googl_directions", the spelling used by GOOGLE_DIRECTIONS and by
            // the request at 630.
            super("@javax.inject.Named(value=googl_directions)/retrofit.RestAdapter", true, "com.valdavio.domain.lite.LiteApiModule", "provideGoogleDirectionsRestAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the google_places Endpoint, so the directions and places adapters share one
            // base address taken from maps_api_url.
            endpoint = (Binding<Endpoint>) linker.requestBinding("@javax.inject.Named(value=google_places)/retrofit.Endpoint", LiteApiModule.class, getClass().getClassLoader());
            okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", LiteApiModule.class, getClass().getClassLoader());
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", LiteApiModule.class, getClass().getClassLoader());
            retrofitLogLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("retrofit.RestAdapter$LogLevel", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(endpoint);
            getBindings.add(okHttpClient);
            getBindings.add(gson);
            getBindings.add(retrofitLogLevel);
        }

        @Override public RestAdapter get() {
            // Builds a RestAdapter separate from the Places one, but with the same endpoint,
            // client, Gson and log level.
            return module.provideGoogleDirectionsRestAdapter(endpoint.get(), okHttpClient.get(), gson.get(), retrofitLogLevel.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideGooglePlacesRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
        private final LiteApiModule module;
        /**
         * The google_places Endpoint from 779.
         */
        private Binding<Endpoint> endpoint;
        private Binding<OkHttpClient> okHttpClient;
        private Binding<Gson> gson;
        private Binding<RestAdapter.LogLevel> retrofitLogLevel;

        public ProvideGooglePlacesRestAdapterProvidesAdapter(LiteApiModule module) {
            // Singleton RestAdapter for GooglePlacesService. Unlike the adapter-API adapters, it
            // has no request interceptor.
            super("@javax.inject.Named(value=google_places)/retrofit.RestAdapter", true, "com.valdavio.domain.lite.LiteApiModule", "provideGooglePlacesRestAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the same Endpoint key as the directions adapter at 534.
            endpoint = (Binding<Endpoint>) linker.requestBinding("@javax.inject.Named(value=google_places)/retrofit.Endpoint", LiteApiModule.class, getClass().getClassLoader());
            okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", LiteApiModule.class, getClass().getClassLoader());
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", LiteApiModule.class, getClass().getClassLoader());
            retrofitLogLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("retrofit.RestAdapter$LogLevel", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(endpoint);
            getBindings.add(okHttpClient);
            getBindings.add(gson);
            getBindings.add(retrofitLogLevel);
        }

        @Override public RestAdapter get() {
            // Passes the endpoint, client, Gson and log level to provideGooglePlacesRestAdapter.
            return module.provideGooglePlacesRestAdapter(endpoint.get(), okHttpClient.get(), gson.get(), retrofitLogLevel.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideFacebookGraphServiceProvidesAdapter extends ProvidesBinding<FacebookGraphService> implements Provider<FacebookGraphService> {
        private final LiteApiModule module;
        /**
         * The facebook_graph RestAdapter built by the suffixed adapter above.
         */
        private Binding<RestAdapter> restAdapter;

        public ProvideFacebookGraphServiceProvidesAdapter(LiteApiModule module) {
            // This binding calls the provideFacebookGraphService(RestAdapter) overload. Its method
            // name is the same as the RestAdapter provider's.
            super("com.valdavio.domain.lite.rest.FacebookGraphService", true, "com.valdavio.domain.lite.LiteApiModule", "provideFacebookGraphService");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the facebook_graph RestAdapter key registered at 87.
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=facebook_graph)/retrofit.RestAdapter", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(restAdapter);
        }

        @Override public FacebookGraphService get() {
            // Creates the FacebookGraphService proxy.
            return module.provideFacebookGraphService(restAdapter.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideGoogleDirectionsServiceProvidesAdapter extends ProvidesBinding<GoogleDirectionsService> implements Provider<GoogleDirectionsService> {
        private final LiteApiModule module;
        /**
         * The RestAdapter registered under "googl_directions".
         */
        private Binding<RestAdapter> restAdapter;

        public ProvideGoogleDirectionsServiceProvidesAdapter(LiteApiModule module) {
            // Singleton, so one directions service proxy is kept per graph.
            super("com.valdavio.domain.lite.rest.GoogleDirectionsService", true, "com.valdavio.domain.lite.LiteApiModule", "provideGoogleDirectionsService");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // This spelling must match the key at 72. A different spelling leaves the directions
            // service's dependency unbound.
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=googl_directions)/retrofit.RestAdapter", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(restAdapter);
        }

        @Override public GoogleDirectionsService get() {
            // Creates the GoogleDirectionsService proxy.
            return module.provideGoogleDirectionsService(restAdapter.get());
        }
    }

    /**
     * A {@code ProvidesBinding<T>} implementation which satisfies a Dagger binding to a method
     * annotated with {@link dagger.Provides}.
     */
    public static final class ProvideGooglePlacesServiceProvidesAdapter extends ProvidesBinding<GooglePlacesService> implements Provider<GooglePlacesService> {
        private final LiteApiModule module;
        /**
         * The google_places RestAdapter.
         */
        private Binding<RestAdapter> restAdapter;

        public ProvideGooglePlacesServiceProvidesAdapter(LiteApiModule module) {
            // Singleton, so one Places service proxy is kept per graph.
            super("com.valdavio.domain.lite.rest.GooglePlacesService", true, "com.valdavio.domain.lite.LiteApiModule", "provideGooglePlacesService");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the google_places RestAdapter key registered at 71.
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=google_places)/retrofit.RestAdapter", LiteApiModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(restAdapter);
        }

        @Override public GooglePlacesService get() {
            // Creates the GooglePlacesService proxy from that adapter.
            return module.provideGooglePlacesService(restAdapter.get());
        }
    }

}
