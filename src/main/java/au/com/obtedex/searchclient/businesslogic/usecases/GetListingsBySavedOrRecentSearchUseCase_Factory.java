/*
 * Supplies Dagger with GetListingsBySavedOrRecentSearchUseCase objects, each built around a
 * GetListingsBySavedOrRecentSearchRepository taken from the stored provider. A factory can only be
 * obtained through create, since the constructor is private; get resolves the repository and
 * passes it to newInstance.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.GetListingsBySavedOrRecentSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListingsBySavedOrRecentSearchUseCase_Factory implements Factory<GetListingsBySavedOrRecentSearchUseCase> {
  /**
   * Provider for the only dependency the use case needs; it is not resolved until get is called.
   */
  private final Provider<GetListingsBySavedOrRecentSearchRepository> repoProvider;

  private GetListingsBySavedOrRecentSearchUseCase_Factory(
      Provider<GetListingsBySavedOrRecentSearchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetListingsBySavedOrRecentSearchUseCase get() {
    // Each call builds a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(repoProvider.get());
  }

  public static GetListingsBySavedOrRecentSearchUseCase_Factory create(
      Provider<GetListingsBySavedOrRecentSearchRepository> repoProvider) {
    return new GetListingsBySavedOrRecentSearchUseCase_Factory(repoProvider);
  }

  public static GetListingsBySavedOrRecentSearchUseCase newInstance(
      GetListingsBySavedOrRecentSearchRepository repo) {
    // Bypasses the provider entirely for callers that already hold a repository.
    return new GetListingsBySavedOrRecentSearchUseCase(repo);
  }
}
