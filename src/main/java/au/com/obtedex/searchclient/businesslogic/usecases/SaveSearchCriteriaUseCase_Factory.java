/*
 * Dagger factory for SaveSearchCriteriaUseCase. It keeps one provider for the dispatcher provider
 * and one for the search-criteria repository, and each get draws one value from each and builds a
 * new use case.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveSearchCriteriaUseCase_Factory implements Factory<SaveSearchCriteriaUseCase> {
  /**
   * Despite its name, this field is the provider of DispatcherProvider values, not a
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider;

  private SaveSearchCriteriaUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.searchCriteriaRepositoryProvider = searchCriteriaRepositoryProvider;
  }

  @Override
  public SaveSearchCriteriaUseCase get() {
    // Values are drawn in constructor order, dispatcher provider first, matching the argument
    // order of newInstance and of the use case's constructor.
    return newInstance(dispatcherProvider.get(), searchCriteriaRepositoryProvider.get());
  }

  public static SaveSearchCriteriaUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider) {
    return new SaveSearchCriteriaUseCase_Factory(dispatcherProvider, searchCriteriaRepositoryProvider);
  }

  /**
   * Builds the use case from values a caller already holds, skipping the providers.
   */
  public static SaveSearchCriteriaUseCase newInstance(DispatcherProvider dispatcherProvider, SearchCriteriaRepository searchCriteriaRepository) {
    return new SaveSearchCriteriaUseCase(dispatcherProvider, searchCriteriaRepository);
  }
}
