package com.valdavio.domain.lite;

import com.valdavio.domain.lite.io.AdapterApiUrl;

import dagger.Provides;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;
import retrofit.Endpoint;
import retrofit.Endpoints;

/**
 * The lite application with its adapter API and maps web services (places, directions) pointed at
 * the test's ApiStubServer: the graph of LiteModule, with their addresses overridden (the lite module
 * fixes them in LiteApiModule).
 */
public class LiteStubServerApplication extends LiteApplication {

    /** The stub server's base URL, set by the test before the graph first hands out a client. */
    public static String sAdapterApiUrl;

    /** The stub server's maps web services URL ({@code ApiStubServer.mapsApiUrl()}), set as {@link #sAdapterApiUrl}. */
    public static String sMapsApiUrl;

    @Override
    protected Object[] getModules() {
        return new Object[]{new LiteModule(this), new StubServerModule()};
    }

    @dagger.Module(overrides = true, library = true, complete = false)
    public static class StubServerModule {
        @Provides
        @AdapterApiUrl
        String provideAdapterApiUrl() {
            return sAdapterApiUrl;
        }

        @Provides
        @javax.inject.Named(LiteApiModule.GOOGLE_PLACES)
        Endpoint provideGooglePlacesEndpoint() {
            return Endpoints.newFixedEndpoint(sMapsApiUrl);
        }
    }

    /** Dagger 1's adapter of StubServerModule, in the style of the generated ones. */
    public static final class StubServerModule$$ModuleAdapter extends ModuleAdapter<StubServerModule> {
        public StubServerModule$$ModuleAdapter() {
            super(StubServerModule.class, new String[0], new Class<?>[0], true, new Class<?>[0], false, true);
        }

        @Override
        public StubServerModule newModule() {
            return new StubServerModule();
        }

        @Override
        public void getBindings(BindingsGroup map, final StubServerModule module) {
            map.contributeProvidesBinding("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String",
                    new ProvidesBinding<String>("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String", false,
                            StubServerModule.class.getName(), "provideAdapterApiUrl") {
                        @Override
                        public String get() {
                            return module.provideAdapterApiUrl();
                        }
                    });
            map.contributeProvidesBinding("@javax.inject.Named(value=google_places)/retrofit.Endpoint",
                    new ProvidesBinding<Endpoint>("@javax.inject.Named(value=google_places)/retrofit.Endpoint", false,
                            StubServerModule.class.getName(), "provideGooglePlacesEndpoint") {
                        @Override
                        public Endpoint get() {
                            return module.provideGooglePlacesEndpoint();
                        }
                    });
        }
    }
}
