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
public final class ApiModule_ProvideInspectionEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideInspectionEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInspectionEndpoint(module);
  }

  public static ApiModule_ProvideInspectionEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideInspectionEndpointFactory(module);
  }

  public static String provideInspectionEndpoint(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionEndpoint());
  }
}
