/*
 * Dagger factory for SchoolSearchRepositoryImpl. create stores the providers for the dispatchers
 * and the school data source, and get resolves them and hands them to newInstance, which calls the
 * constructor. No instance is cached, so every get yields a new repository.
 */
package au.com.obtedex.searchclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.remote.SchoolRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates SchoolSearchRepositoryImpl from the dispatchers and the school remote data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolSearchRepositoryImpl_Factory implements Factory<SchoolSearchRepositoryImpl> {
  // Holding providers delays resolving the dependencies until get runs.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<SchoolRemoteDataSource> remoteDataSourceProvider;

  private SchoolSearchRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SchoolRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SchoolSearchRepositoryImpl get() {
    // Each call resolves both providers again. Whether the same dispatchers and data source come
    // back depends on their bindings.
    return newInstance(dispatcherProviderProvider.get(), remoteDataSourceProvider.get());
  }

  public static SchoolSearchRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SchoolRemoteDataSource> remoteDataSourceProvider) {
    return new SchoolSearchRepositoryImpl_Factory(dispatcherProviderProvider, remoteDataSourceProvider);
  }

  // Builds the repository straight from dependencies already in hand, skipping the providers.
  public static SchoolSearchRepositoryImpl newInstance(DispatcherProvider dispatcherProvider, SchoolRemoteDataSource remoteDataSource) {
    return new SchoolSearchRepositoryImpl(dispatcherProvider, remoteDataSource);
  }
}
