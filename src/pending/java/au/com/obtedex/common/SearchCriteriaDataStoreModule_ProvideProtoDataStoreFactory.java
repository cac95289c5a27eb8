package au.com.obtedex.common;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.SearchCriteria;

import com.valdavio.domain.DomainApplication;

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
public final class SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory implements Factory<DataStore<SearchCriteria>> {
  private final SearchCriteriaDataStoreModule module;

  private final Provider<DomainApplication> contextProvider;

  private SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory(SearchCriteriaDataStoreModule module,
      Provider<DomainApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<SearchCriteria> get() {
    return provideProtoDataStore(module, contextProvider.get());
  }

  public static SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory create(
      SearchCriteriaDataStoreModule module, Provider<DomainApplication> contextProvider) {
    return new SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory(module, contextProvider);
  }

  public static DataStore<SearchCriteria> provideProtoDataStore(SearchCriteriaDataStoreModule instance,
      DomainApplication context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtoDataStore(context));
  }
}
