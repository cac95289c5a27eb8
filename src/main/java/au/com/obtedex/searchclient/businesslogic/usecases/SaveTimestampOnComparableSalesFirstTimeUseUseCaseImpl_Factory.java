/*
 * Provides SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl objects to Dagger's graph by
 * pairing a stored SearchRepository provider with the use case constructor. Create is the only way
 * to build the factory. Get then calls the provider and passes its result to newInstance. No field
 * holds a use case, so each get returns a distinct instance.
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
public final class SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl_Factory implements Factory<SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl get() {
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * Takes the provider without calling it, so building the factory does not build a repository.
   */
  public static SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    return new SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl(searchRepository);
  }
}
