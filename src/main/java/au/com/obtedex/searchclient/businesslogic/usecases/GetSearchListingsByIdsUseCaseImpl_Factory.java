/*
 * Supplies Dagger with GetSearchListingsByIdsUseCaseImpl objects by resolving a SearchRepository
 * from a stored provider and passing it to the use case constructor. create is the only way to
 * build the factory, and get resolves the repository and hands it to newInstance.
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
public final class GetSearchListingsByIdsUseCaseImpl_Factory implements Factory<GetSearchListingsByIdsUseCaseImpl> {
  /**
   * Held unresolved until get is called, so the repository is looked up lazily.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetSearchListingsByIdsUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchListingsByIdsUseCaseImpl get() {
    // Every call resolves the repository afresh and returns a newly constructed use case.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchListingsByIdsUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchListingsByIdsUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static GetSearchListingsByIdsUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    // Lets a caller holding a SearchRepository build the use case without going through a
    // provider.
    return new GetSearchListingsByIdsUseCaseImpl(searchRepository);
  }
}
