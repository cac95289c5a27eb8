package com.valdavio.domain.lite;

import com.valdavio.domain.lite.io.AdapterApiUrl;

import dagger.Provides;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * The lite application with its adapter API pointed at the test's ApiStubServer: the graph of
 * LiteModule, with that address overridden (the lite module fixes it in LiteApiModule).
 */
public class LiteStubServerApplication extends LiteApplication {

    /** The stub server's base URL, set by the test before the graph first hands out a client. */
    public static String sAdapterApiUrl;

    @Override
    public Object[] getModules() {
        return new Object[]{new LiteModule(this), new StubServerModule()};
    }

    @dagger.Module(overrides = true, library = true, complete = false)
    public static class StubServerModule {
        @Provides
        @AdapterApiUrl
        String provideAdapterApiUrl() {
            return sAdapterApiUrl;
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
        }
    }
}
