/*
 * Supplies RecentlySoldListingsHelperImpl instances to Dagger. create wraps a Provider of
 * RecentlySoldListingsUseCase. Each get() asks that provider for a use case and builds a new
 * helper through newInstance. Nothing is cached here, so every get() call returns a fresh helper.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.searchclient.businesslogic.usecases.RecentlySoldListingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentlySoldListingsHelperImpl_Factory implements Factory<RecentlySoldListingsHelperImpl> {
  private final Provider<RecentlySoldListingsUseCase> recentlySoldListingsUseCaseProvider;

  private RecentlySoldListingsHelperImpl_Factory(
      Provider<RecentlySoldListingsUseCase> recentlySoldListingsUseCaseProvider) {
    this.recentlySoldListingsUseCaseProvider = recentlySoldListingsUseCaseProvider;
  }

  @Override
  public RecentlySoldListingsHelperImpl get() {
    return newInstance(recentlySoldListingsUseCaseProvider.get());
  }

  public static RecentlySoldListingsHelperImpl_Factory create(
      Provider<RecentlySoldListingsUseCase> recentlySoldListingsUseCaseProvider) {
    return new RecentlySoldListingsHelperImpl_Factory(recentlySoldListingsUseCaseProvider);
  }

  /**
   * Builds the helper straight from a use case without any provider. get() routes through this
   * method as well.
   */
  public static RecentlySoldListingsHelperImpl newInstance(
      RecentlySoldListingsUseCase recentlySoldListingsUseCase) {
    return new RecentlySoldListingsHelperImpl(recentlySoldListingsUseCase);
  }
}
