/*
 * Supplies GetListingsBySavedOrRecentSearchRepositoryImpl instances to Dagger from a
 * DispatcherProvider and a GetListingsBySavedOrRecentSearchDataSource. create captures the two
 * providers. get() resolves them on demand and delegates to newInstance, which wraps the
 * constructor call, so construction lives in one place.
 */
package au.com.obtedex.searchclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.remote.GetListingsBySavedOrRecentSearchDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListingsBySavedOrRecentSearchRepositoryImpl_Factory implements Factory<GetListingsBySavedOrRecentSearchRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetListingsBySavedOrRecentSearchDataSource> dataSourceProvider;

  /**
   * The constructor is private, so create is the sole entry point. The two providers are kept as
   * given and are not resolved until get() runs.
   */
  private GetListingsBySavedOrRecentSearchRepositoryImpl_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetListingsBySavedOrRecentSearchDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetListingsBySavedOrRecentSearchRepositoryImpl get() {
    // The order of evaluation is dispatcher, then data source. Each call yields a new repository,
    // since no instance is remembered between calls.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static GetListingsBySavedOrRecentSearchRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetListingsBySavedOrRecentSearchDataSource> dataSourceProvider) {
    return new GetListingsBySavedOrRecentSearchRepositoryImpl_Factory(dispatcherProvider, dataSourceProvider);
  }

  /**
   * This static method is independent of any factory instance, so it can construct the repository
   * from plain objects without going through providers.
   */
  public static GetListingsBySavedOrRecentSearchRepositoryImpl newInstance(
      DispatcherProvider dispatcher, GetListingsBySavedOrRecentSearchDataSource dataSource) {
    return new GetListingsBySavedOrRecentSearchRepositoryImpl(dispatcher, dataSource);
  }
}
