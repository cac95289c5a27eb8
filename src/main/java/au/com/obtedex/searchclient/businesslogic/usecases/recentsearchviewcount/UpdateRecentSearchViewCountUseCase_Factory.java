/*
 * Supplies UpdateRecentSearchViewCountUseCase instances to Dagger. create stores a dispatcher
 * provider and a recent-searches-viewed-count repository provider. Each get pulls fresh values
 * from both and passes them through newInstance to the use case constructor, dispatcher first and
 * repository second.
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
public final class UpdateRecentSearchViewCountUseCase_Factory implements Factory<UpdateRecentSearchViewCountUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider;

  // Private, so factories come only from create.
  private UpdateRecentSearchViewCountUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataStoreRepoProvider = dataStoreRepoProvider;
  }

  @Override
  public UpdateRecentSearchViewCountUseCase get() {
    // No result is cached here, so two get calls make two newInstance calls and two separate use
    // case objects.
    return newInstance(dispatcherProvider.get(), dataStoreRepoProvider.get());
  }

  public static UpdateRecentSearchViewCountUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentSearchesViewedCountRepository> dataStoreRepoProvider) {
    return new UpdateRecentSearchViewCountUseCase_Factory(dispatcherProvider, dataStoreRepoProvider);
  }

  // The argument order must match the use case constructor: dispatcher, then repository.
  public static UpdateRecentSearchViewCountUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RecentSearchesViewedCountRepository dataStoreRepo) {
    return new UpdateRecentSearchViewCountUseCase(dispatcherProvider, dataStoreRepo);
  }
}
