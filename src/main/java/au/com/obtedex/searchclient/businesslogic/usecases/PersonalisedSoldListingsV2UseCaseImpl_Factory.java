/*
 * Builds PersonalisedSoldListingsV2UseCaseImpl objects for Dagger's dependency graph. The static
 * create method wraps a provider of RecentlySoldListingsRepository. Each later get call asks that
 * provider for a repository and passes it to newInstance, which calls the use case constructor.
 * The factory holds no cached instance, so every get yields a new use case.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalisedSoldListingsV2UseCaseImpl_Factory implements Factory<PersonalisedSoldListingsV2UseCaseImpl> {
  /**
   * Read only inside get, so no repository is obtained until a use case is actually requested.
   */
  private final Provider<RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider;

  private PersonalisedSoldListingsV2UseCaseImpl_Factory(
      Provider<RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider) {
    this.recentlySoldListingsRepositoryProvider = recentlySoldListingsRepositoryProvider;
  }

  @Override
  public PersonalisedSoldListingsV2UseCaseImpl get() {
    return newInstance(recentlySoldListingsRepositoryProvider.get());
  }

  public static PersonalisedSoldListingsV2UseCaseImpl_Factory create(
      Provider<RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider) {
    return new PersonalisedSoldListingsV2UseCaseImpl_Factory(recentlySoldListingsRepositoryProvider);
  }

  public static PersonalisedSoldListingsV2UseCaseImpl newInstance(
      RecentlySoldListingsRepository recentlySoldListingsRepository) {
    return new PersonalisedSoldListingsV2UseCaseImpl(recentlySoldListingsRepository);
  }
}
