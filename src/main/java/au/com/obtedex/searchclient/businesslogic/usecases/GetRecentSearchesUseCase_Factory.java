/*
 * Lets Dagger supply the GetRecentSearchesUseCase interface: the factory is typed to the interface
 * but builds GetRecentSearchesUseCaseImpl from a repository provider.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for GetRecentSearchesUseCase, bound to its implementation GetRecentSearchesUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentSearchesUseCase_Factory implements Factory<GetRecentSearchesUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetRecentSearchesUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetRecentSearchesUseCase get() {
    // The repository is fetched from its provider at each get(), so every request yields a new
    // implementation instance.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetRecentSearchesUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetRecentSearchesUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can call newInstance directly. Its return type is the
   * interface, so callers see only the interface.
   */
  public static GetRecentSearchesUseCase newInstance(SearchRepository searchRepository) {
    return new GetRecentSearchesUseCaseImpl(searchRepository);
  }
}
