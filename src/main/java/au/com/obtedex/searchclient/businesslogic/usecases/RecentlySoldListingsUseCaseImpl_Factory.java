/*
 * Supplies RecentlySoldListingsUseCaseImpl objects to Dagger through its Factory interface. The
 * constructor is private, so a caller first obtains the factory from create and then calls get.
 * Get pulls a RecentlySoldListingsRepository from the stored provider and hands it to newInstance.
 * Nothing is cached here, so two get calls give two separate use cases.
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
public final class RecentlySoldListingsUseCaseImpl_Factory implements Factory<RecentlySoldListingsUseCaseImpl> {
  private final Provider<RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider;

  private RecentlySoldListingsUseCaseImpl_Factory(
      Provider<RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider) {
    this.recentlySoldListingsRepositoryProvider = recentlySoldListingsRepositoryProvider;
  }

  @Override
  public RecentlySoldListingsUseCaseImpl get() {
    return newInstance(recentlySoldListingsRepositoryProvider.get());
  }

  public static RecentlySoldListingsUseCaseImpl_Factory create(
      Provider<RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider) {
    return new RecentlySoldListingsUseCaseImpl_Factory(recentlySoldListingsRepositoryProvider);
  }

  /**
   * A direct construction path that skips the provider, for callers that already hold a
   * repository.
   */
  public static RecentlySoldListingsUseCaseImpl newInstance(
      RecentlySoldListingsRepository recentlySoldListingsRepository) {
    return new RecentlySoldListingsUseCaseImpl(recentlySoldListingsRepository);
  }
}
