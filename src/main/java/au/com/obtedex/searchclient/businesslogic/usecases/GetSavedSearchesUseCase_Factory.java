/*
 * Builds the GetSavedSearchesUseCase interface for Dagger by constructing
 * GetSavedSearchesUseCaseImpl around a repository taken from a provider.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for GetSavedSearchesUseCase, bound to its implementation GetSavedSearchesUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSavedSearchesUseCase_Factory implements Factory<GetSavedSearchesUseCase> {
  /**
   * This field holds a Provider rather than the repository, so the repository is obtained only
   * when get() runs, not when the factory is made.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetSavedSearchesUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSavedSearchesUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSavedSearchesUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSavedSearchesUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * newInstance is where the implementation is chosen. get() routes through it, so both paths give
   * the same class.
   */
  public static GetSavedSearchesUseCase newInstance(SearchRepository searchRepository) {
    return new GetSavedSearchesUseCaseImpl(searchRepository);
  }
}
