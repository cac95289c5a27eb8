/*
 * Gives Dagger a way to build GetSavedSearchCriteriaUseCase from two providers, one for the
 * dispatcher source and one for the criteria repository.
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
public final class GetSavedSearchCriteriaUseCase_Factory implements Factory<GetSavedSearchCriteriaUseCase> {
  /**
   * Holds a Provider that wraps the DispatcherProvider; get() calls it to obtain the
   * DispatcherProvider the use case receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider;

  private GetSavedSearchCriteriaUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.searchCriteriaRepositoryProvider = searchCriteriaRepositoryProvider;
  }

  @Override
  public GetSavedSearchCriteriaUseCase get() {
    // Both providers are asked on each get(). Their results go to the constructor in its order:
    // dispatcher first, repository second.
    return newInstance(dispatcherProvider.get(), searchCriteriaRepositoryProvider.get());
  }

  /**
   * create only stores the providers; nothing is fetched until get() runs.
   */
  public static GetSavedSearchCriteriaUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider) {
    return new GetSavedSearchCriteriaUseCase_Factory(dispatcherProvider, searchCriteriaRepositoryProvider);
  }

  /**
   * newInstance takes both dependencies ready-made, so no provider is involved.
   */
  public static GetSavedSearchCriteriaUseCase newInstance(DispatcherProvider dispatcherProvider, SearchCriteriaRepository searchCriteriaRepository) {
    return new GetSavedSearchCriteriaUseCase(dispatcherProvider, searchCriteriaRepository);
  }
}
