/*
 * Assembles an OwnersRepositoryImpl from three dependencies, each taken from its own Provider: a
 * DispatcherProvider, a remote data source and a local data source. get() resolves the three
 * Providers and hands the results to newInstance, which calls the constructor with the same
 * argument order. create only stores the Providers and resolves nothing until get() runs. Each
 * get() call builds a new repository.
 */
package au.com.obtedex.ownersclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSource;
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnersRepositoryImpl_Factory implements Factory<OwnersRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OwnersRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OwnersLocalDataSource> localDataSourceProvider;

  public OwnersRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OwnersRemoteDataSource> remoteDataSourceProvider,
      Provider<OwnersLocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OwnersRepositoryImpl get() {
    // All three Provider.get() calls finish before the constructor runs, so an exception while
    // building any one source means no repository is created.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static OwnersRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OwnersRemoteDataSource> remoteDataSourceProvider,
      Provider<OwnersLocalDataSource> localDataSourceProvider) {
    return new OwnersRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static, so code holding ready-built dependencies can construct the repository without
   * Providers. The parameter order of dispatcher, remote and local matches the constructor.
   */
  public static OwnersRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      OwnersRemoteDataSource remoteDataSource, OwnersLocalDataSource localDataSource) {
    return new OwnersRepositoryImpl(dispatcherProvider, remoteDataSource, localDataSource);
  }
}
