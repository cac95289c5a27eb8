/*
 * Produces an InspectionAdapterService by giving a Retrofit to
 * ApiModule.provideInspectionAdapterService. get() fetches the Retrofit from its provider each
 * time and returns the module's result after a null check. The factory keeps no instance, so each
 * get() calls the module method again.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;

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
public final class ApiModule_ProvideInspectionAdapterServiceFactory implements Factory<InspectionAdapterService> {
  private final ApiModule module;

  /**
   * Which Retrofit arrives here is decided by the qualifier in the binding, not by this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInspectionAdapterServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InspectionAdapterService get() {
    return provideInspectionAdapterService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideInspectionAdapterServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInspectionAdapterServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that applies the same non-null rule as get() for callers that already have
   * a Retrofit.
   */
  public static InspectionAdapterService provideInspectionAdapterService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionAdapterService(retrofit));
  }
}
