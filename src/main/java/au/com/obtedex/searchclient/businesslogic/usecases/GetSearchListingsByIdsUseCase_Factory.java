/*
 * Lets Dagger provide GetSearchListingsByIdsUseCase by building GetSearchListingsByIdsUseCaseImpl
 * around the search repository.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for GetSearchListingsByIdsUseCase, bound to its implementation GetSearchListingsByIdsUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSearchListingsByIdsUseCase_Factory implements Factory<GetSearchListingsByIdsUseCase> {
  /**
   * The repository arrives wrapped in a Provider, which is unwrapped only inside get().
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetSearchListingsByIdsUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchListingsByIdsUseCase get() {
    // Every get() builds a separate implementation instance, and this class holds no cached one.
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * create is the only way to obtain a factory, since the constructor is private.
   */
  public static GetSearchListingsByIdsUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchListingsByIdsUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * newInstance takes the repository directly and returns it behind the interface type.
   */
  public static GetSearchListingsByIdsUseCase newInstance(SearchRepository searchRepository) {
    return new GetSearchListingsByIdsUseCaseImpl(searchRepository);
  }
}
