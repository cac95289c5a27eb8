/*
 * Supplies Dagger with GetSavedSearchesUseCaseImpl objects by resolving a SearchRepository from a
 * stored provider and passing it to the use case constructor. A factory can only be made through
 * create, and get resolves the repository and delegates construction to newInstance.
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
public final class GetSavedSearchesUseCaseImpl_Factory implements Factory<GetSavedSearchesUseCaseImpl> {
  /**
   * Resolved lazily inside get rather than when the factory is created.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetSavedSearchesUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSavedSearchesUseCaseImpl get() {
    // Constructs a new use case on every call around the repository resolved at that moment.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSavedSearchesUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSavedSearchesUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static GetSavedSearchesUseCaseImpl newInstance(SearchRepository searchRepository) {
    // Usable without a provider when a SearchRepository is already at hand.
    return new GetSavedSearchesUseCaseImpl(searchRepository);
  }
}
