/*
 * get resolves the Retrofit provider and passes it to the static providesBondiService. That method
 * calls the module's provider method and checks its result for null.
 */
package au.com.obtedex.webviewclient.di;

import au.com.obtedex.webviewclient.data.remote.BondiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The account service client, made from the Retrofit of the API services component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewClientModule_ProvidesBondiServiceFactory implements Factory<BondiService> {
  // Kept as a provider, so Retrofit is resolved only when a client is asked for.
  private final Provider<Retrofit> retrofitProvider;

  private WebViewClientModule_ProvidesBondiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BondiService get() {
    return providesBondiService(retrofitProvider.get());
  }

  public static WebViewClientModule_ProvidesBondiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebViewClientModule_ProvidesBondiServiceFactory(retrofitProvider);
  }

  public static BondiService providesBondiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails
    // when it is injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(WebViewClientModule.providesBondiService(retrofit));
  }
}
