/*
 * Assembles UserRepositoryImpl for Dagger from three dependencies: a DispatcherProvider, a
 * UserRemoteDataSource and a UserLocalDataSource. create stores a provider for each, get resolves
 * all three and passes them to newInstance, and newInstance calls the repository constructor with
 * the same argument order. The factory carries no scope and caches nothing.
 */
package au.com.obtedex.userclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.userclient.data.local.UserLocalDataSource;
import au.com.obtedex.userclient.data.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserLocalDataSource> localDataSourceProvider;

  public UserRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolves the dispatcher, then the remote source, then the local source, and builds a new
    // repository each time. If a provider throws, construction stops before the constructor runs.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> localDataSourceProvider) {
    return new UserRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Keeps the constructor's parameter order of dispatcher, remote and local, and get must pass its
   * resolved values in that same order.
   */
  public static UserRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      UserRemoteDataSource remoteDataSource, UserLocalDataSource localDataSource) {
    return new UserRepositoryImpl(dispatcherProvider, remoteDataSource, localDataSource);
  }
}
