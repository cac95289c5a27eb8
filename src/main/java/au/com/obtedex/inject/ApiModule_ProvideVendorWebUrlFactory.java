/*
 * Supplies a String from ApiModule.provideVendorWebUrl, which takes no arguments, so the factory
 * holds only the module and get() calls that method each time.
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
public final class ApiModule_ProvideVendorWebUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideVendorWebUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVendorWebUrl(module);
  }

  public static ApiModule_ProvideVendorWebUrlFactory create(ApiModule module) {
    return new ApiModule_ProvideVendorWebUrlFactory(module);
  }

  public static String provideVendorWebUrl(ApiModule instance) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideVendorWebUrl());
  }
}
