package au.com.obtedex.shortlistclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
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
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShortlistRemoteDataSource> remoteDataSourceProvider;

  private ShortlistRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShortlistRepositoryImpl get() {
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get());
  }

  public static ShortlistRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistRemoteDataSource> remoteDataSourceProvider) {
    return new ShortlistRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider);
  }

  public static ShortlistRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      ShortlistRemoteDataSource remoteDataSource) {
    return new ShortlistRepositoryImpl(dispatcherProvider, remoteDataSource);
  }
}
