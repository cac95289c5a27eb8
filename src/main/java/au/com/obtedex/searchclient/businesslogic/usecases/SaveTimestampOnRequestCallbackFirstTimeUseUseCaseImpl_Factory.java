/*
 * Turns a SearchRepository provider into SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl
 * objects for Dagger. Create builds the factory. Each get call fetches a repository from the
 * provider, and newInstance then constructs the use case with it. No field caches the result, so
 * repeated get calls never return the same use case object.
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
public final class SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl_Factory implements Factory<SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl_Factory(searchRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider or a
   * factory.
   */
  public static SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    return new SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl(searchRepository);
  }
}
