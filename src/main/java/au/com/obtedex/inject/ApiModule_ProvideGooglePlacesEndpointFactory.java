/*
 * Provides the String from ApiModule.provideGooglePlacesEndpoint, which takes no arguments. The
 * factory therefore needs no providers and simply repeats the module call on each get().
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
public final class ApiModule_ProvideGooglePlacesEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideGooglePlacesEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGooglePlacesEndpoint(module);
  }

  public static ApiModule_ProvideGooglePlacesEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideGooglePlacesEndpointFactory(module);
  }

  public static String provideGooglePlacesEndpoint(ApiModule instance) {
    // This null check makes a module that returns null fail at lookup time with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlacesEndpoint());
  }
}
