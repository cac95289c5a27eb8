/*
 * Supplies SetIsForcedLoginShownUseCase instances built on a ForcedLoginExperimentRepository, the
 * same repository type the matching getter use case receives: create wraps its provider, and get
 * resolves it and calls newInstance.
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
public final class SetIsForcedLoginShownUseCase_Factory implements Factory<SetIsForcedLoginShownUseCase> {
  // Not resolved until get runs.
  private final Provider<ForcedLoginExperimentRepository> repositoryProvider;

  // Private; create is the entry point.
  private SetIsForcedLoginShownUseCase_Factory(
      Provider<ForcedLoginExperimentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetIsForcedLoginShownUseCase get() {
    // A new use case per call: newInstance always runs the constructor with the repository fetched
    // from the provider on that call.
    return newInstance(repositoryProvider.get());
  }

  public static SetIsForcedLoginShownUseCase_Factory create(
      Provider<ForcedLoginExperimentRepository> repositoryProvider) {
    return new SetIsForcedLoginShownUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from an existing repository with no provider involved.
  public static SetIsForcedLoginShownUseCase newInstance(
      ForcedLoginExperimentRepository repository) {
    return new SetIsForcedLoginShownUseCase(repository);
  }
}
