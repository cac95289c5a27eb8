/*
 * Supplies GetIsForcedLoginShownUseCase instances built on a ForcedLoginExperimentRepository:
 * create wraps a provider for the repository, and each get resolves it and constructs the use case
 * through newInstance.
 */
package au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment;

import au.com.obtedex.userclient.data.repository.ForcedLoginExperimentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetIsForcedLoginShownUseCase_Factory implements Factory<GetIsForcedLoginShownUseCase> {
  // Queried only when get is called.
  private final Provider<ForcedLoginExperimentRepository> repositoryProvider;

  // Private, so instances come only from create.
  private GetIsForcedLoginShownUseCase_Factory(
      Provider<ForcedLoginExperimentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIsForcedLoginShownUseCase get() {
    // Returns a new use case on every call, since newInstance always constructs one around the
    // repository just taken from the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetIsForcedLoginShownUseCase_Factory create(
      Provider<ForcedLoginExperimentRepository> repositoryProvider) {
    return new GetIsForcedLoginShownUseCase_Factory(repositoryProvider);
  }

  // Direct construction path for callers that already hold a repository.
  public static GetIsForcedLoginShownUseCase newInstance(
      ForcedLoginExperimentRepository repository) {
    return new GetIsForcedLoginShownUseCase(repository);
  }
}
