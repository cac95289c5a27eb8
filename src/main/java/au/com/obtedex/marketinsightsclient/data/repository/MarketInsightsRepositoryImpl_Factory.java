/*
 * Builds MarketInsightsRepositoryImpl objects from three dependencies: a DispatcherProvider, a
 * MarketInsightsRemoteDataSource and a Gson instance. create() stores one Provider for each. get()
 * resolves all three and forwards them to newInstance, which passes them to the constructor in the
 * same order. The remote data source is requested by its interface type, so the repository
 * receives whichever implementation the graph binds to that type.
 */
package au.com.obtedex.marketinsightsclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.marketinsightsclient.data.remote.MarketInsightsRemoteDataSource;

import com.google.gson.Gson;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketInsightsRepositoryImpl_Factory implements Factory<MarketInsightsRepositoryImpl> {
  // This field holds a Provider of a DispatcherProvider, so get() must call it to reach the
  // dispatcher source itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MarketInsightsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  private MarketInsightsRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<MarketInsightsRemoteDataSource> remoteDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MarketInsightsRepositoryImpl get() {
    // The providers are resolved left to right on each call. An exception from one stops
    // construction before the later providers are asked.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get(), gsonProvider.get());
  }

  public static MarketInsightsRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MarketInsightsRemoteDataSource> remoteDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new MarketInsightsRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider, gsonProvider);
  }

  public static MarketInsightsRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      MarketInsightsRemoteDataSource remoteDataSource, Gson gson) {
    return new MarketInsightsRepositoryImpl(dispatcherProvider, remoteDataSource, gson);
  }
}
