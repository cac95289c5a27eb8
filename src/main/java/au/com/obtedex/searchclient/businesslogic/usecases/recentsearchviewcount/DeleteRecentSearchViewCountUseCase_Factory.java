/*
 * Supplies DeleteRecentSearchViewCountUseCase instances to Dagger from two providers: a dispatcher
 * source and a recent-searches-viewed-count repository. A component calls create once to hold the
 * providers. Each later get resolves both and hands them to newInstance, which calls the use case
 * constructor.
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
public final class DeleteRecentSearchViewCountUseCase_Factory implements Factory<DeleteRecentSearchViewCountUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider;

  // Private, so create is the only way to obtain a factory.
  private DeleteRecentSearchViewCountUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataStoreRepoProvider = dataStoreRepoProvider;
  }

  @Override
  public DeleteRecentSearchViewCountUseCase get() {
    // Both providers are asked again on every call, so this factory caches nothing. Java evaluates
    // arguments left to right, so the dispatcher is resolved first.
    return newInstance(dispatcherProvider.get(), dataStoreRepoProvider.get());
  }

  public static DeleteRecentSearchViewCountUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider) {
    return new DeleteRecentSearchViewCountUseCase_Factory(dispatcherProvider, dataStoreRepoProvider);
  }

  // Lets callers that already hold both values build the use case without providers.
  public static DeleteRecentSearchViewCountUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RecentSearchesViewedCountRepository dataStoreRepo) {
    return new DeleteRecentSearchViewCountUseCase(dispatcherProvider, dataStoreRepo);
  }
}
