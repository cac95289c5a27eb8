/*
 * Supplies UpdateRecentSearchUseCaseImpl objects to Dagger, each built from a SearchRepository
 * taken from the provider that create stored. Get performs the lookup and leaves construction to
 * newInstance. No instance is kept, so every call yields a new use case.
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
public final class UpdateRecentSearchUseCaseImpl_Factory implements Factory<UpdateRecentSearchUseCaseImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private UpdateRecentSearchUseCaseImpl_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public UpdateRecentSearchUseCaseImpl get() {
    // Any exception from the provider's get propagates out of this method before the use case
    // constructor runs.
    return newInstance(searchRepositoryProvider.get());
  }

  public static UpdateRecentSearchUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new UpdateRecentSearchUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static UpdateRecentSearchUseCaseImpl newInstance(SearchRepository searchRepository) {
    return new UpdateRecentSearchUseCaseImpl(searchRepository);
  }
}
