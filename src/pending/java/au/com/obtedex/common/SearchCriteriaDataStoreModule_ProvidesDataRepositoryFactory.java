package au.com.obtedex.common;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.SearchCriteria;
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory implements Factory<SearchCriteriaRepository> {
  private final SearchCriteriaDataStoreModule module;

  private final Provider<DataStore<SearchCriteria>> dataStoreProvider;

  private SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory(SearchCriteriaDataStoreModule module,
      Provider<DataStore<SearchCriteria>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SearchCriteriaRepository get() {
    return providesDataRepository(module, dataStoreProvider.get());
  }

  public static SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory create(
      SearchCriteriaDataStoreModule module, Provider<DataStore<SearchCriteria>> dataStoreProvider) {
    return new SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory(module, dataStoreProvider);
  }

  public static SearchCriteriaRepository providesDataRepository(SearchCriteriaDataStoreModule instance,
      DataStore<SearchCriteria> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataRepository(dataStore));
  }
}
