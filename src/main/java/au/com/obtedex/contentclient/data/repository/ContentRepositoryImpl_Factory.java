/*
 * Supplies ContentRepositoryImpl objects to dependency injection by holding one provider per
 * constructor dependency. The constructor or create() stores the providers; get() resolves the
 * dispatcher provider, the remote data source and the local data source in that order and hands
 * them to newInstance, which calls the repository constructor. Each get() builds a separate
 * repository.
 */
package au.com.obtedex.contentclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.contentclient.data.local.ContentLocalDataSource;
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ContentRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ContentLocalDataSource> localDataSourceProvider;

  public ContentRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ContentRemoteDataSource> remoteDataSourceProvider,
      Provider<ContentLocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    // Providers are resolved only here, on each request; an exception from any of them propagates
    // out of get() and no repository is made.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ContentRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ContentRemoteDataSource> remoteDataSourceProvider,
      Provider<ContentLocalDataSource> localDataSourceProvider) {
    return new ContentRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Takes already resolved dependencies, so a repository can be built without providers.
   */
  public static ContentRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      ContentRemoteDataSource remoteDataSource, ContentLocalDataSource localDataSource) {
    return new ContentRepositoryImpl(dispatcherProvider, remoteDataSource, localDataSource);
  }
}
