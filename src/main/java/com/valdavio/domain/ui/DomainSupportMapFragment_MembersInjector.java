/*
 * Dagger's members injector for DomainSupportMapFragment. It keeps the tracking manager's provider
 * passed to create. Each injectMembers call takes a value from that provider and stores it in the
 * fragment's mTrackingManager through the static injectMTrackingManager, which the component may
 * also call on its own.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DomainSupportMapFragment_MembersInjector implements MembersInjector<DomainSupportMapFragment> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private DomainSupportMapFragment_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(DomainSupportMapFragment instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<DomainSupportMapFragment> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new DomainSupportMapFragment_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.DomainSupportMapFragment.mTrackingManager")
  public static void injectMTrackingManager(DomainSupportMapFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
