/*
 * Supplies GetLastSearchForArticleRepositoryImpl instances to Dagger from a DispatcherProvider and
 * a GetLastSearchForArticleRemoteDataSource. The factory holds only the two providers given to
 * create. Each get() resolves both and forwards them to newInstance, which builds the repository.
 */
package au.com.obtedex.searchclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.remote.GetLastSearchForArticleRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastSearchForArticleRepositoryImpl_Factory implements Factory<GetLastSearchForArticleRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetLastSearchForArticleRemoteDataSource> remoteDataSourceProvider;

  /**
   * The constructor is private, so instances come only from create. The provider order here must
   * match the parameter order of newInstance and of the repository constructor.
   */
  private GetLastSearchForArticleRepositoryImpl_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLastSearchForArticleRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GetLastSearchForArticleRepositoryImpl get() {
    // Both providers are queried on every call, dispatcher first. A fresh repository is returned
    // each time, because this factory stores no result.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get());
  }

  public static GetLastSearchForArticleRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLastSearchForArticleRemoteDataSource> remoteDataSourceProvider) {
    return new GetLastSearchForArticleRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider);
  }

  /**
   * This static path skips the providers entirely. It lets code that already holds a dispatcher
   * and a remote data source build the repository directly.
   */
  public static GetLastSearchForArticleRepositoryImpl newInstance(
      DispatcherProvider dispatcher, GetLastSearchForArticleRemoteDataSource remoteDataSource) {
    return new GetLastSearchForArticleRepositoryImpl(dispatcher, remoteDataSource);
  }
}
