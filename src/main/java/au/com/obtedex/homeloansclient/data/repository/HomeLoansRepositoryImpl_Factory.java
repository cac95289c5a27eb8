/*
 * Dagger factory for HomeLoansRepositoryImpl, which needs a DispatcherProvider, a remote data
 * source and a local data source. get() draws one value from each of the three providers, in that
 * order, and builds a new repository through newInstance. create stores the providers, while
 * newInstance takes ready values and calls the constructor directly. Each get() asks the local
 * data source provider again. Two repositories therefore share one rates cache only when that
 * provider hands back the same instance, as the @Singleton binding in HomeLoansClientModule does.
 */
package au.com.obtedex.homeloansclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSource;
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeLoansRepositoryImpl_Factory implements Factory<HomeLoansRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<HomeLoansRemoteDataSource> remoteDataSourceProvider;

  private final Provider<HomeLoansLocalDataSource> localDataSourceProvider;

  public HomeLoansRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<HomeLoansRemoteDataSource> remoteDataSourceProvider, Provider<HomeLoansLocalDataSource> localDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HomeLoansRepositoryImpl get() {
    // The providers are read here rather than in the constructor, so building the factory resolves
    // nothing.
    return newInstance(dispatcherProviderProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static HomeLoansRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<HomeLoansRemoteDataSource> remoteDataSourceProvider, Provider<HomeLoansLocalDataSource> localDataSourceProvider) {
    return new HomeLoansRepositoryImpl_Factory(dispatcherProviderProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static HomeLoansRepositoryImpl newInstance(DispatcherProvider dispatcherProvider, HomeLoansRemoteDataSource remoteDataSource, HomeLoansLocalDataSource localDataSource) {
    return new HomeLoansRepositoryImpl(dispatcherProvider, remoteDataSource, localDataSource);
  }
}
