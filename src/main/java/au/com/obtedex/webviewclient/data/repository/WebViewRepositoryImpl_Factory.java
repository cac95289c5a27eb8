/*
 * Supplies the repository to the Dagger graph from a provider of the remote data source. create
 * stores that provider, and get resolves it and builds a new repository through newInstance.
 * newInstance can also be called directly with a data source.
 */
package au.com.obtedex.webviewclient.data.repository;

import au.com.obtedex.webviewclient.data.remote.WebViewRemoteDataSourceImpl;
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
public final class WebViewRepositoryImpl_Factory implements Factory<WebViewRepositoryImpl> {
  // Resolved again on each get. Whether repositories share one data source depends on that
  // provider, because the data source's own factory names no scope.
  private final Provider<WebViewRemoteDataSourceImpl> remoteDataSourceProvider;

  private WebViewRepositoryImpl_Factory(Provider<WebViewRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WebViewRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static WebViewRepositoryImpl_Factory create(Provider<WebViewRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new WebViewRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  // No caching: each call returns a new repository around the given data source.
  public static WebViewRepositoryImpl newInstance(WebViewRemoteDataSourceImpl remoteDataSource) {
    return new WebViewRepositoryImpl(remoteDataSource);
  }
}
