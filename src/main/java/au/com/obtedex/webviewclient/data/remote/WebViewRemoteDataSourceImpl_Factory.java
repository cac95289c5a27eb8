/*
 * Supplies the remote data source to the Dagger graph. create stores the service provider, get
 * resolves it and calls newInstance, and newInstance builds the data source from a service passed
 * in directly.
 */
package au.com.obtedex.webviewclient.data.remote;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewRemoteDataSourceImpl_Factory implements Factory<WebViewRemoteDataSourceImpl> {
  // The provider is resolved on each get, so each data source built here gets whatever service the
  // provider returns at that moment.
  private final Provider<BondiService> bondiServiceProvider;

  private WebViewRemoteDataSourceImpl_Factory(Provider<BondiService> bondiServiceProvider) {
    this.bondiServiceProvider = bondiServiceProvider;
  }

  @Override
  public WebViewRemoteDataSourceImpl get() {
    return newInstance(bondiServiceProvider.get());
  }

  public static WebViewRemoteDataSourceImpl_Factory create(Provider<BondiService> bondiServiceProvider) {
    return new WebViewRemoteDataSourceImpl_Factory(bondiServiceProvider);
  }

  // Builds a new data source on every call; nothing is cached here.
  public static WebViewRemoteDataSourceImpl newInstance(BondiService bondiService) {
    return new WebViewRemoteDataSourceImpl(bondiService);
  }
}
