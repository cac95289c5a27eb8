/*
 * Dagger factory for HomeLoansLocalDataSourceImpl, whose only dependency is the
 * DispatcherProvider. Each get() builds a new data source whose cachedRates starts as null. The
 * cache is shared only because HomeLoansClientModule binds the interface as @Singleton.
 * newInstance builds a data source from a ready dispatcher provider.
 */
package au.com.obtedex.homeloansclient.data.local;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;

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
public final class HomeLoansLocalDataSourceImpl_Factory implements Factory<HomeLoansLocalDataSourceImpl> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public HomeLoansLocalDataSourceImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public HomeLoansLocalDataSourceImpl get() {
    return newInstance(dispatcherProviderProvider.get());
  }

  public static HomeLoansLocalDataSourceImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new HomeLoansLocalDataSourceImpl_Factory(dispatcherProviderProvider);
  }

  public static HomeLoansLocalDataSourceImpl newInstance(DispatcherProvider dispatcherProvider) {
    return new HomeLoansLocalDataSourceImpl(dispatcherProvider);
  }
}
