/*
 * Gathers four OkHttp interceptors (sampling, WebP request, Google APIs and user agent) from their
 * providers and lets DataModule.provideInterceptors turn them into a Set<Interceptor>. That set
 * type is what the OkHttpClient factory in this package takes as its third dependency. Every get()
 * resolves all four interceptors before the module runs, and a null set is rejected.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.api.GoogleApisInterceptor;
import com.valdavio.domain.data.UserAgentInterceptor;
import com.valdavio.domain.data.WebpRequestInterceptor;
import com.valdavio.domain.io.SamplingInterceptor;
import java.util.Set;
import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final DataModule module;

  // Each of the four providers below is read on every get(), and each must supply a value of the
  // type the module method expects in the same position.
  private final Provider<SamplingInterceptor> samplingInterceptorProvider;

  private final Provider<WebpRequestInterceptor> webpRequestInterceptorProvider;

  private final Provider<GoogleApisInterceptor> googleApisInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public DataModule_ProvideInterceptorsFactory(DataModule module, Provider<SamplingInterceptor> samplingInterceptorProvider, Provider<WebpRequestInterceptor> webpRequestInterceptorProvider, Provider<GoogleApisInterceptor> googleApisInterceptorProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.samplingInterceptorProvider = samplingInterceptorProvider;
    this.webpRequestInterceptorProvider = webpRequestInterceptorProvider;
    this.googleApisInterceptorProvider = googleApisInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // The providers are called in parameter order: sampling, then WebP, then Google APIs, then
    // user agent. If, for example, the WebP provider throws, the sampling interceptor has already
    // been fetched and the last two are never requested. Which of the four end up in the set, and
    // in what order OkHttp applies them, is decided inside provideInterceptors, not here.
    return provideInterceptors(module, samplingInterceptorProvider.get(), webpRequestInterceptorProvider.get(), googleApisInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static DataModule_ProvideInterceptorsFactory create(DataModule module, Provider<SamplingInterceptor> samplingInterceptorProvider, Provider<WebpRequestInterceptor> webpRequestInterceptorProvider, Provider<GoogleApisInterceptor> googleApisInterceptorProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new DataModule_ProvideInterceptorsFactory(module, samplingInterceptorProvider, webpRequestInterceptorProvider, googleApisInterceptorProvider, userAgentInterceptorProvider);
  }

  public static Set<Interceptor> provideInterceptors(DataModule instance, SamplingInterceptor samplingInterceptor, WebpRequestInterceptor webpRequestInterceptor, GoogleApisInterceptor googleApisInterceptor, UserAgentInterceptor userAgentInterceptor) {
    // Only null is checked, so an empty set would pass through to the client factory unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(samplingInterceptor, webpRequestInterceptor, googleApisInterceptor, userAgentInterceptor));
  }
}
