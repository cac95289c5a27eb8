/*
 * Supplies GetRecentSearchViewedCountUseCase instances to Dagger from a dispatcher provider and a
 * recent-searches-viewed-count repository provider. The factory keeps only those two providers,
 * and create is the public entry point. get resolves them and passes the results, in that order,
 * to newInstance, which calls the use case constructor.
 */
package au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository;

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
public final class GetRecentSearchViewedCountUseCase_Factory implements Factory<GetRecentSearchViewedCountUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider;

  // Private constructor, so callers go through create.
  private GetRecentSearchViewedCountUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataStoreRepoProvider = dataStoreRepoProvider;
  }

  @Override
  public GetRecentSearchViewedCountUseCase get() {
    // Resolves both providers on every call, so any sharing of the repository or dispatcher comes
    // from the providers, not from this factory.
    return newInstance(dispatcherProvider.get(), dataStoreRepoProvider.get());
  }

  public static GetRecentSearchViewedCountUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider) {
    return new GetRecentSearchViewedCountUseCase_Factory(dispatcherProvider, dataStoreRepoProvider);
  }

  // Static path for building the use case directly from values that are already resolved.
  public static GetRecentSearchViewedCountUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RecentSearchesViewedCountRepository dataStoreRepo) {
    return new GetRecentSearchViewedCountUseCase(dispatcherProvider, dataStoreRepo);
  }
}
