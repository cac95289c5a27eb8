/*
 * Supplies ForcedLoginExperimentRepositoryImpl instances to Dagger, wiring in a
 * ForcedLoginExperimentLocalDataSource. The private constructor forces callers through create,
 * which wraps the given provider. get then resolves the data source and hands it to newInstance.
 */
package au.com.obtedex.userclient.data.repository;

import au.com.obtedex.userclient.data.local.ForcedLoginExperimentLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForcedLoginExperimentRepositoryImpl_Factory implements Factory<ForcedLoginExperimentRepositoryImpl> {
  private final Provider<ForcedLoginExperimentLocalDataSource> localDataSourceProvider;

  private ForcedLoginExperimentRepositoryImpl_Factory(
      Provider<ForcedLoginExperimentLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ForcedLoginExperimentRepositoryImpl get() {
    // Each call builds a new repository and nothing is cached here, so any single-instance
    // behaviour must come from a scoped wrapper around this factory.
    return newInstance(localDataSourceProvider.get());
  }

  public static ForcedLoginExperimentRepositoryImpl_Factory create(
      Provider<ForcedLoginExperimentLocalDataSource> localDataSourceProvider) {
    return new ForcedLoginExperimentRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Takes the data source directly instead of a provider, so code that already holds one can build
   * the repository the same way get does.
   */
  public static ForcedLoginExperimentRepositoryImpl newInstance(
      ForcedLoginExperimentLocalDataSource localDataSource) {
    return new ForcedLoginExperimentRepositoryImpl(localDataSource);
  }
}
