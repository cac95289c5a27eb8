/*
 * Dagger factory for SearchRepositoryImpl. It takes three providers, one each for the dispatchers,
 * the remote data source and the local data source. create stores them, and get resolves all three
 * and passes them to newInstance in constructor order. Nothing is cached, so each get builds a
 * separate repository.
 */
package au.com.obtedex.searchclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.local.SearchLocalDataSource;
import au.com.obtedex.searchclient.data.remote.SearchRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates SearchRepositoryImpl from the dispatchers and the search remote and local data sources.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  // Providers are kept instead of the dependencies themselves, so nothing is resolved until get
  // runs.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<SearchRemoteDataSource> remoteDataSourceProvider;
  private final Provider<SearchLocalDataSource> localDataSourceProvider;

  private SearchRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider,
      Provider<SearchLocalDataSource> localDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // All three providers are asked on every call. The argument order must match the constructor:
    // dispatchers, then remote, then local.
    return newInstance(dispatcherProviderProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider,
      Provider<SearchLocalDataSource> localDataSourceProvider) {
    return new SearchRepositoryImpl_Factory(dispatcherProviderProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  // Builds the repository from dependencies already held, with no providers involved.
  public static SearchRepositoryImpl newInstance(DispatcherProvider dispatcherProvider, SearchRemoteDataSource remoteDataSource,
      SearchLocalDataSource localDataSource) {
    return new SearchRepositoryImpl(dispatcherProvider, remoteDataSource, localDataSource);
  }
}
