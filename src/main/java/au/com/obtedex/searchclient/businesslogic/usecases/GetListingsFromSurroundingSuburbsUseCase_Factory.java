/*
 * Supplies Dagger with GetListingsFromSurroundingSuburbsUseCase objects by resolving a
 * SearchRepository from a stored provider and passing it to the use case constructor. create is
 * the only public way to build the factory, and get resolves the repository and delegates to
 * newInstance.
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
public final class GetListingsFromSurroundingSuburbsUseCase_Factory
    implements Factory<GetListingsFromSurroundingSuburbsUseCase> {
  /**
   * Held unresolved so that the repository is fetched lazily, once per get call.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetListingsFromSurroundingSuburbsUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetListingsFromSurroundingSuburbsUseCase get() {
    // Nothing is cached: every call produces a newly constructed use case.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetListingsFromSurroundingSuburbsUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetListingsFromSurroundingSuburbsUseCase_Factory(searchRepositoryProvider);
  }

  public static GetListingsFromSurroundingSuburbsUseCase newInstance(SearchRepository searchRepository) {
    // Lets code that already holds a SearchRepository construct the use case directly, without a
    // provider.
    return new GetListingsFromSurroundingSuburbsUseCase(searchRepository);
  }
}
