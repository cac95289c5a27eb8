/*
 * Builds SetExperimentAsPreviouslyUsedUseCaseImpl objects through Dagger's Factory interface,
 * using a SearchRepository provider kept by create. Get resolves the provider and hands the
 * repository to newInstance for construction, which produces a fresh use case on every call.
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
public final class SetExperimentAsPreviouslyUsedUseCaseImpl_Factory implements Factory<SetExperimentAsPreviouslyUsedUseCaseImpl> {
  /**
   * Set once in the private constructor and final, so each factory stays tied to the provider
   * given to create.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private SetExperimentAsPreviouslyUsedUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SetExperimentAsPreviouslyUsedUseCaseImpl get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SetExperimentAsPreviouslyUsedUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SetExperimentAsPreviouslyUsedUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static SetExperimentAsPreviouslyUsedUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    return new SetExperimentAsPreviouslyUsedUseCaseImpl(searchRepository);
  }
}
