/*
 * Provides the String returned by ApiModule.provideFacebookEndpoint. The factory holds only the
 * module and asks it again on each get().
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
public final class ApiModule_ProvideFacebookEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideFacebookEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // With no providers to resolve, get() goes straight to the static helper.
    return provideFacebookEndpoint(module);
  }

  public static ApiModule_ProvideFacebookEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideFacebookEndpointFactory(module);
  }

  public static String provideFacebookEndpoint(ApiModule instance) {
    // A null from the module becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookEndpoint());
  }
}
