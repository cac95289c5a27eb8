/*
 * Supplies a FacebookGraphService by handing a Retrofit from its provider to
 * ApiModule.provideFacebookGraphRestService and failing on a null result. get() fetches the
 * Retrofit and calls the module method on every invocation. The scope and qualifier names in the
 * class annotations are recorded, not applied here.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.lite.rest.FacebookGraphService;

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
public final class ApiModule_ProvideFacebookGraphRestServiceFactory implements Factory<FacebookGraphService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFacebookGraphRestServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacebookGraphService get() {
    // A fresh provider call per get(), so whatever Retrofit the provider returns at that moment is
    // the one used.
    return provideFacebookGraphRestService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFacebookGraphRestServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFacebookGraphRestServiceFactory(module, retrofitProvider);
  }

  public static FacebookGraphService provideFacebookGraphRestService(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that depends on this service.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookGraphRestService(retrofit));
  }
}
