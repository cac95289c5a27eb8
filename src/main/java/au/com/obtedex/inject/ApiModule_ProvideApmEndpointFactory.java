/*
 * Exposes the String from ApiModule.provideApmEndpoint as a binding with no dependencies. The
 * module method takes no arguments, so get() only forwards to the static helper.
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
public final class ApiModule_ProvideApmEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideApmEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApmEndpoint(module);
  }

  public static ApiModule_ProvideApmEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideApmEndpointFactory(module);
  }

  public static String provideApmEndpoint(ApiModule instance) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so this binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApmEndpoint());
  }
}
