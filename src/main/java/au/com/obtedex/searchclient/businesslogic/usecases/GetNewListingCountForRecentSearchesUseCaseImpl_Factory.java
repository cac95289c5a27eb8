/*
 * Supplies Dagger with GetNewListingCountForRecentSearchesUseCaseImpl objects by resolving a
 * SearchRepository from a stored provider and passing it to the use case constructor. The private
 * constructor leaves create as the only way to make a factory; get resolves the repository and
 * delegates to newInstance.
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
public final class GetNewListingCountForRecentSearchesUseCaseImpl_Factory implements Factory<GetNewListingCountForRecentSearchesUseCaseImpl> {
  /**
   * Left unresolved until get is called, so creating the factory does not touch the repository.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetNewListingCountForRecentSearchesUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetNewListingCountForRecentSearchesUseCaseImpl get() {
    // Each call resolves the repository and constructs a new use case; no instance is kept for
    // later calls.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetNewListingCountForRecentSearchesUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetNewListingCountForRecentSearchesUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static GetNewListingCountForRecentSearchesUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    // Callers that already hold a SearchRepository can build the use case here without a provider.
    return new GetNewListingCountForRecentSearchesUseCaseImpl(searchRepository);
  }
}
