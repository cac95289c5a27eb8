/*
 * Supplies the VendorService by taking a Retrofit from its provider and handing it to
 * ApiModule.provideVendorService. Each get() asks the Retrofit provider again and calls the module
 * method anew, and this class caches nothing.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.rest.VendorService;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideVendorServiceFactory implements Factory<VendorService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVendorServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorService get() {
    return provideVendorService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVendorServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVendorServiceFactory(module, retrofitProvider);
  }

  public static VendorService provideVendorService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so an
    // injection site never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideVendorService(retrofit));
  }
}
