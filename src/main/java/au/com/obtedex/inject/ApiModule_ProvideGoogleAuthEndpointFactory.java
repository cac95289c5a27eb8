/*
 * Provides the String from ApiModule.provideGoogleAuthEndpoint. The factory keeps only the module
 * reference and calls the module each time get() runs.
 */
package au.com.obtedex.inject;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideGoogleAuthEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideGoogleAuthEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Forwarding to the static method keeps the null check in one place for both the factory and
    // direct callers.
    return provideGoogleAuthEndpoint(module);
  }

  public static ApiModule_ProvideGoogleAuthEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideGoogleAuthEndpointFactory(module);
  }

  public static String provideGoogleAuthEndpoint(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthEndpoint());
  }
}
