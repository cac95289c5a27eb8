/*
 * Dagger members injector for MortgageRowLite.ViewBinder that keeps a DomainTrackingManager
 * provider and, on each injectMembers call, takes one value from it and stores it in the holder's
 * mTrackingManager.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageRowLite_ViewBinder_MembersInjector
    implements MembersInjector<MortgageRowLite.ViewBinder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public MortgageRowLite_ViewBinder_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<MortgageRowLite.ViewBinder> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new MortgageRowLite_ViewBinder_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(MortgageRowLite.ViewBinder instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  /**
   * A static setter, so a manager already in hand can be written without a provider instance; the
   * field is assigned directly, so it must stay reachable from this package.
   */
  public static void injectMTrackingManager(MortgageRowLite.ViewBinder instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
