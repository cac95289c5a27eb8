/*
 * Creates SavePriceGuideCTAInteractedListingsUseCaseImpl objects for Dagger. Create stores a
 * provider of SearchRepository. Get resolves that provider at call time and forwards the
 * repository to newInstance, which runs the constructor. The factory keeps no instance, so each
 * get call returns a new use case.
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
public final class SavePriceGuideCTAInteractedListingsUseCaseImpl_Factory implements Factory<SavePriceGuideCTAInteractedListingsUseCaseImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private SavePriceGuideCTAInteractedListingsUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * The provider lookup runs on every call rather than once in create, so whether use cases share
   * a repository depends on how the repository itself is bound.
   */
  @Override
  public SavePriceGuideCTAInteractedListingsUseCaseImpl get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SavePriceGuideCTAInteractedListingsUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SavePriceGuideCTAInteractedListingsUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static SavePriceGuideCTAInteractedListingsUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    return new SavePriceGuideCTAInteractedListingsUseCaseImpl(searchRepository);
  }
}
