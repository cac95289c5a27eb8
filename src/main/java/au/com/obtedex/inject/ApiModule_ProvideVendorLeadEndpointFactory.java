/*
 * Provides the String from ApiModule.provideVendorLeadEndpoint, which needs no inputs. The factory
 * therefore keeps just the module and calls it on every get().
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
public final class ApiModule_ProvideVendorLeadEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideVendorLeadEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Routing through the static helper applies the same null check that direct callers get.
    return provideVendorLeadEndpoint(module);
  }

  public static ApiModule_ProvideVendorLeadEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideVendorLeadEndpointFactory(module);
  }

  public static String provideVendorLeadEndpoint(ApiModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVendorLeadEndpoint());
  }
}
