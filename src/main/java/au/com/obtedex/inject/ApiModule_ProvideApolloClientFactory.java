/*
 * Builds an ApolloClient by resolving a String and an OkHttpClient from their providers and
 * passing both to ApiModule.provideApolloClient. get() and the static provideApolloClient share
 * the same null check, so a module that returns null fails with NullPointerException on either
 * path. No client is kept between calls, and each get() asks the module for one again.
 */
package au.com.obtedex.inject;

import com.apollographql.apollo.ApolloClient;
import okhttp3.OkHttpClient;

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
public final class ApiModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final ApiModule module;

  private final Provider<String> stringProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApolloClientFactory(ApiModule module, Provider<String> stringProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Java evaluates arguments left to right, so the String provider is called before the
    // OkHttpClient provider. If the first provider throws, the second is never called.
    return provideApolloClient(module, stringProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideApolloClientFactory create(ApiModule module, Provider<String> stringProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideApolloClientFactory(module, stringProvider, okHttpClientProvider);
  }

  public static ApolloClient provideApolloClient(ApiModule instance, String string, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(string, okHttpClient));
  }
}
