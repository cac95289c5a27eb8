/*
 * Supplies an ApmTermsAndConditionsService by passing a Retrofit from its provider to
 * ApiModule.provideApmTermsAndConditionsService and rejecting a null result. Each get() asks the
 * provider again and calls the module method again, so this factory caches nothing. The
 * ScopeMetadata and QualifierMetadata annotations only record names tied to the binding.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.rest.ApmTermsAndConditionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideApmTermsAndConditionsServiceFactory implements Factory<ApmTermsAndConditionsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApmTermsAndConditionsServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApmTermsAndConditionsService get() {
    // The Retrofit is fetched on every call and passed to the static helper together with the
    // module instance held since construction.
    return provideApmTermsAndConditionsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideApmTermsAndConditionsServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApmTermsAndConditionsServiceFactory(module, retrofitProvider);
  }

  public static ApmTermsAndConditionsService provideApmTermsAndConditionsService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApmTermsAndConditionsService(retrofit));
  }
}
