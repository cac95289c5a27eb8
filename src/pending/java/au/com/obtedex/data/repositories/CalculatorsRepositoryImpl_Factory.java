/*
 * Builds CalculatorsRepositoryImpl for Dagger from providers of a local and a remote calculators
 * data source. Both types come from the au.com.obtedex.data.datasource packages, not from the
 * feature module's classes with similar names. get() reads both providers on each call and passes
 * local then remote to newInstance, which invokes the constructor.
 */
package au.com.obtedex.data.repositories;

import au.com.obtedex.data.datasource.local.LocalCalculatorsDataSource;
import au.com.obtedex.data.datasource.remote.CalculatorRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorsRepositoryImpl_Factory implements Factory<CalculatorsRepositoryImpl> {
  private final Provider<LocalCalculatorsDataSource> localSourceProvider;

  private final Provider<CalculatorRemoteDataSource> remoteSourceProvider;

  public CalculatorsRepositoryImpl_Factory(Provider<LocalCalculatorsDataSource> localSourceProvider,
      Provider<CalculatorRemoteDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public CalculatorsRepositoryImpl get() {
    // The local source comes first to match the constructor. Each call asks both providers again,
    // so whether instances are shared is decided by their bindings.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static CalculatorsRepositoryImpl_Factory create(
      Provider<LocalCalculatorsDataSource> localSourceProvider,
      Provider<CalculatorRemoteDataSource> remoteSourceProvider) {
    return new CalculatorsRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static CalculatorsRepositoryImpl newInstance(LocalCalculatorsDataSource localSource,
      CalculatorRemoteDataSource remoteSource) {
    return new CalculatorsRepositoryImpl(localSource, remoteSource);
  }
}
