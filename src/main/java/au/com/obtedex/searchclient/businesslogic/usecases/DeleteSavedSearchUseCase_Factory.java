/*
 * Supplies DeleteSavedSearchUseCase to Dagger and wraps the repository in a Provider, so the
 * repository is fetched only when a use case is built.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for DeleteSavedSearchUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteSavedSearchUseCase_Factory implements Factory<DeleteSavedSearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private DeleteSavedSearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeleteSavedSearchUseCase get() {
    // Each get() fetches the repository and builds a new DeleteSavedSearchUseCase; nothing here
    // caches the result.
    return newInstance(searchRepositoryProvider.get());
  }

  public static DeleteSavedSearchUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new DeleteSavedSearchUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * newInstance builds straight from a repository already in hand, with no provider, and get()
   * uses it.
   */
  public static DeleteSavedSearchUseCase newInstance(SearchRepository searchRepository) {
    return new DeleteSavedSearchUseCase(searchRepository);
  }
}
