/*
 * Creates CalculatorsRepositoryImpl objects from a dispatcher provider, a local calculators source
 * and a remote calculator source. get resolves the three providers in constructor order and hands
 * them to newInstance, which calls the constructor. With an empty ScopeMetadata, no scope
 * annotation applies, so this factory keeps no instance of its own between calls.
 */
package au.com.obtedex.feature.dhlclient.data.repository.calculator;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSource;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.LocalCalculatorsDataSource;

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
public final class CalculatorsRepositoryImpl_Factory implements Factory<CalculatorsRepositoryImpl> {
  // The field holds a Provider of DispatcherProvider; it is resolved in get, not here.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalCalculatorsDataSource> localSourceProvider;

  private final Provider<CalculatorRemoteDataSource> remoteSourceProvider;

  public CalculatorsRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalCalculatorsDataSource> localSourceProvider,
      Provider<CalculatorRemoteDataSource> remoteSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public CalculatorsRepositoryImpl get() {
    // Each call asks all three providers again and builds a new repository, so two calls give two
    // distinct repositories unless the caller caches one.
    return newInstance(dispatcherProvider.get(), localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static CalculatorsRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalCalculatorsDataSource> localSourceProvider,
      Provider<CalculatorRemoteDataSource> remoteSourceProvider) {
    // Only stores the providers; creating the factory triggers no lookups.
    return new CalculatorsRepositoryImpl_Factory(dispatcherProvider, localSourceProvider, remoteSourceProvider);
  }

  // Builds a repository directly from resolved dependencies, in the order dispatcher, local
  // source, remote source.
  public static CalculatorsRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      LocalCalculatorsDataSource localSource, CalculatorRemoteDataSource remoteSource) {
    return new CalculatorsRepositoryImpl(dispatcherProvider, localSource, remoteSource);
  }
}
