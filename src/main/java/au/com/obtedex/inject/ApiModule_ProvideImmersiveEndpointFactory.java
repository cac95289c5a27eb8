/*
 * Provides the String from the no-argument ApiModule.provideImmersiveEndpoint. The factory keeps
 * only the module and calls it again on every get().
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
public final class ApiModule_ProvideImmersiveEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideImmersiveEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // get() delegates to the static helper so that the null check is shared with direct callers.
    return provideImmersiveEndpoint(module);
  }

  public static ApiModule_ProvideImmersiveEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideImmersiveEndpointFactory(module);
  }

  public static String provideImmersiveEndpoint(ApiModule instance) {
    // A null endpoint string fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImmersiveEndpoint());
  }
}
