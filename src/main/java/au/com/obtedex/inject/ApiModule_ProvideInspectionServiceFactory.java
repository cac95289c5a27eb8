/*
 * Supplies an InspectionService from a Retrofit through ApiModule.provideInspectionService. Each
 * get() asks the provider for the Retrofit, calls the module method and rejects a null result. No
 * instance is held between calls.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.inspectionplanner.service.InspectionService;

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
public final class ApiModule_ProvideInspectionServiceFactory implements Factory<InspectionService> {
  private final ApiModule module;

  /**
   * Resolved on demand inside get(), not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInspectionServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InspectionService get() {
    return provideInspectionService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideInspectionServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInspectionServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException when the module method returns null instead of passing the null
   * on.
   */
  public static InspectionService provideInspectionService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionService(retrofit));
  }
}
