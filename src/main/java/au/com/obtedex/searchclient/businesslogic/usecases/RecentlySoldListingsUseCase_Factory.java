/*
 * Dagger factory that answers requests for the RecentlySoldListingsUseCase interface. Each get
 * asks the repository provider for a repository, and newInstance wraps it in a new
 * RecentlySoldListingsUseCaseImpl, returned as the interface type.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for RecentlySoldListingsUseCase, bound to RecentlySoldListingsUseCaseImpl. It takes the
 * provider of any repository implementation, so the component passes its repository provider
 * without a cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentlySoldListingsUseCase_Factory implements Factory<RecentlySoldListingsUseCase> {
  /**
   * The wildcard lets get return any subtype of the repository, which newInstance accepts as the
   * base type.
   */
  private final Provider<? extends RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider;

  private RecentlySoldListingsUseCase_Factory(
      Provider<? extends RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider) {
    this.recentlySoldListingsRepositoryProvider = recentlySoldListingsRepositoryProvider;
  }

  @Override
  public RecentlySoldListingsUseCase get() {
    // Each call builds a new use case.
    return newInstance(recentlySoldListingsRepositoryProvider.get());
  }

  public static RecentlySoldListingsUseCase_Factory create(
      Provider<? extends RecentlySoldListingsRepository> recentlySoldListingsRepositoryProvider) {
    return new RecentlySoldListingsUseCase_Factory(recentlySoldListingsRepositoryProvider);
  }

  /**
   * Callers that build the use case by hand get the implementation through this method without
   * naming its class.
   */
  public static RecentlySoldListingsUseCase newInstance(
      RecentlySoldListingsRepository recentlySoldListingsRepository) {
    return new RecentlySoldListingsUseCaseImpl(recentlySoldListingsRepository);
  }
}
