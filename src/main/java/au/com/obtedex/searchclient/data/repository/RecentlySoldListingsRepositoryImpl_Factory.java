/*
 * Dagger factory for RecentlySoldListingsRepositoryImpl. create wraps the two dependency
 * providers, get resolves both and passes them to newInstance, and newInstance calls the
 * constructor. Nothing is cached here, so each get builds a new repository.
 */
package au.com.obtedex.searchclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.remote.RecentlySoldListingsRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates RecentlySoldListingsRepositoryImpl from the dispatchers and the recently sold listings remote data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentlySoldListingsRepositoryImpl_Factory implements Factory<RecentlySoldListingsRepositoryImpl> {
  // Providers are kept instead of the dependencies themselves, so nothing is resolved until get is
  // called.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<RecentlySoldListingsRemoteDataSource> remoteDataSourceProvider;

  private RecentlySoldListingsRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<RecentlySoldListingsRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RecentlySoldListingsRepositoryImpl get() {
    // Both providers are asked again on every call. Whether they return the same instances each
    // time depends on how those dependencies are bound.
    return newInstance(dispatcherProviderProvider.get(), remoteDataSourceProvider.get());
  }

  public static RecentlySoldListingsRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<RecentlySoldListingsRemoteDataSource> remoteDataSourceProvider) {
    return new RecentlySoldListingsRepositoryImpl_Factory(dispatcherProviderProvider, remoteDataSourceProvider);
  }

  // Lets code that already holds both dependencies build the repository without going through
  // providers.
  public static RecentlySoldListingsRepositoryImpl newInstance(DispatcherProvider dispatcherProvider, RecentlySoldListingsRemoteDataSource remoteDataSource) {
    return new RecentlySoldListingsRepositoryImpl(dispatcherProvider, remoteDataSource);
  }
}
