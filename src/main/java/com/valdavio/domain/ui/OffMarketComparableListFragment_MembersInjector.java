/*
 * Fills the comparable-list fragment's tracking manager and event bus fields. injectMembers takes
 * one value from each provider per call, tracking manager first, then bus, and stores each through
 * its static setter.
 */
package com.valdavio.domain.ui;

import com.squareup.otto.Bus;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffMarketComparableListFragment_MembersInjector implements MembersInjector<OffMarketComparableListFragment> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<Bus> mBusProvider;

  /**
   * Private, so instances come only from create, which takes the two providers in the same order.
   */
  private OffMarketComparableListFragment_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<Bus> mBusProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(OffMarketComparableListFragment instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static MembersInjector<OffMarketComparableListFragment> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<Bus> mBusProvider) {
    return new OffMarketComparableListFragment_MembersInjector(mTrackingManagerProvider, mBusProvider);
  }

  /**
   * Each setter writes a package-private field directly, which needs this class to sit in the
   * fragment's package.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketComparableListFragment.mTrackingManager")
  public static void injectMTrackingManager(OffMarketComparableListFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketComparableListFragment.mBus")
  public static void injectMBus(OffMarketComparableListFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
