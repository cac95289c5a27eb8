/*
 * Supplies Dagger with GetRecentSearchesUseCaseImpl objects, each wrapping a SearchRepository
 * resolved from the stored provider. create is the only way to obtain the factory, and get
 * resolves the repository and passes it to newInstance.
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
public final class GetRecentSearchesUseCaseImpl_Factory implements Factory<GetRecentSearchesUseCaseImpl> {
  /**
   * Provider for the single dependency; it is resolved once per get call.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetRecentSearchesUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetRecentSearchesUseCaseImpl get() {
    // A fresh use case is returned on each call, so repeated calls never share an instance.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetRecentSearchesUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetRecentSearchesUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static GetRecentSearchesUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    // Builds the use case directly from an existing repository, skipping the provider lookup.
    return new GetRecentSearchesUseCaseImpl(searchRepository);
  }
}
