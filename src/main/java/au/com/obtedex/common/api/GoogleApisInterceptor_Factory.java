/*
 * Gives Dagger a factory for GoogleApisInterceptor. create wraps a provider of the named key
 * string, and each get asks that provider for the key and passes it to newInstance, which calls
 * the constructor. The key is read when get is called, not when the factory is made.
 */
package au.com.obtedex.common.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the interceptor around the Google Maps APIs key.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleApisInterceptor_Factory implements Factory<GoogleApisInterceptor> {
  private final Provider<String> googleMapsApisKeyProvider;

  private GoogleApisInterceptor_Factory(Provider<String> googleMapsApisKeyProvider) {
    this.googleMapsApisKeyProvider = googleMapsApisKeyProvider;
  }

  @Override
  public GoogleApisInterceptor get() {
    // A new interceptor is built on every call; nothing is cached in this class.
    return newInstance(googleMapsApisKeyProvider.get());
  }

  public static GoogleApisInterceptor_Factory create(Provider<String> googleMapsApisKeyProvider) {
    return new GoogleApisInterceptor_Factory(googleMapsApisKeyProvider);
  }

  public static GoogleApisInterceptor newInstance(String googleMapsApisKey) {
    return new GoogleApisInterceptor(googleMapsApisKey);
  }
}
