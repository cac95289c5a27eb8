/*
 * Supplies Dagger with the Named-qualified Retrofit used for group stats. get() resolves the Gson,
 * OkHttpClient and ServiceErrorHandler providers in that order and passes them through the static
 * helper to ApiServicesModuleV2.provideGroupStatsRetrofit. Nothing is cached in this factory, so
 * each get() call runs the module method again.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.common.api.error.ServiceErrorHandler;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata(value = {"javax.inject.Named"})
@ScopeMetadata
public final class ApiServicesModuleV2_ProvideGroupStatsRetrofitFactory implements Factory<Retrofit> {
    // Each of the three providers is resolved only when get() runs, never at construction.
    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ServiceErrorHandler> serviceErrorHandlerProvider;

    public ApiServicesModuleV2_ProvideGroupStatsRetrofitFactory(Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ServiceErrorHandler> serviceErrorHandlerProvider) {
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.serviceErrorHandlerProvider = serviceErrorHandlerProvider;
    }

    @Override
    public Retrofit get() {
        // Argument order matches the module method's parameters; because the three types differ, a
        // swapped argument would fail to compile rather than wire the wrong object.
        return provideGroupStatsRetrofit(gsonProvider.get(), okHttpClientProvider.get(), serviceErrorHandlerProvider.get());
    }

    // The three arguments pass straight to the module method; a null Retrofit result throws
    // NullPointerException here, so injected callers never see null.
    public static Retrofit provideGroupStatsRetrofit(Gson gson, OkHttpClient okHttpClient, ServiceErrorHandler serviceErrorHandler) {
        return Preconditions.checkNotNullFromProvides(ApiServicesModuleV2.provideGroupStatsRetrofit(gson, okHttpClient, serviceErrorHandler));
    }
}
