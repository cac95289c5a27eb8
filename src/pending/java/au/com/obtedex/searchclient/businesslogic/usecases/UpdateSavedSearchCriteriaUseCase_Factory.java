/*
 * Creates UpdateSavedSearchCriteriaUseCase objects for Dagger from a SearchRepository provider
 * held by the factory. Create builds the factory. Get asks the provider for a repository and
 * passes it to newInstance, which invokes the constructor, so each call yields a new use case.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSavedSearchCriteriaUseCase_Factory implements Factory<UpdateSavedSearchCriteriaUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Private, so create is the only entry point and the stored provider stays fixed for the
   * factory's whole life.
   */
  private UpdateSavedSearchCriteriaUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public UpdateSavedSearchCriteriaUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static UpdateSavedSearchCriteriaUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new UpdateSavedSearchCriteriaUseCase_Factory(searchRepositoryProvider);
  }

  public static UpdateSavedSearchCriteriaUseCase newInstance(SearchRepository searchRepository) {
    return new UpdateSavedSearchCriteriaUseCase(searchRepository);
  }
}
