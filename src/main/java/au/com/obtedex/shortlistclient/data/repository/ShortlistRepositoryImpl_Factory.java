/*
 * Builds ShortlistRepositoryImpl for Dagger from providers of its three dependencies. On each
 * call, get() takes a dispatcher provider, a remote source and a local source from their providers
 * and hands them to newInstance, so every call yields a new repository. The static create and
 * newInstance let other Dagger code build the factory, or the repository directly from ready
 * instances.
 */
package au.com.obtedex.shortlistclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.shortlistclient.data.local.ShortlistLocalDataSource;
import au.com.obtedex.shortlistclient.data.remote.ShortlistRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistRepositoryImpl_Factory implements Factory<ShortlistRepositoryImpl> {
  // Despite its name, this field holds a Provider of DispatcherProvider, which get() unwraps
  // before calling newInstance.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShortlistRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ShortlistLocalDataSource> localDataSourceProvider;

  private ShortlistRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistRemoteDataSource> remoteDataSourceProvider,
      Provider<ShortlistLocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ShortlistRepositoryImpl get() {
    // The arguments follow the constructor's order: dispatcher, remote, local. Changing that order
    // would not compile, because the two data-source types differ.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ShortlistRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistRemoteDataSource> remoteDataSourceProvider,
      Provider<ShortlistLocalDataSource> localDataSourceProvider) {
    return new ShortlistRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static ShortlistRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      ShortlistRemoteDataSource remoteDataSource, ShortlistLocalDataSource localDataSource) {
    return new ShortlistRepositoryImpl(dispatcherProvider, remoteDataSource, localDataSource);
  }
}
