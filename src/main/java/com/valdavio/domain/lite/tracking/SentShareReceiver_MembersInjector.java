/*
 * Fills the tracking manager field of a SentShareReceiver from Dagger's graph. create wraps a
 * provider, and each injectMembers call asks that provider for a value and writes it into the
 * package-visible field through the static helper, which a component can also call on its own.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SentShareReceiver_MembersInjector implements MembersInjector<SentShareReceiver> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private SentShareReceiver_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(SentShareReceiver instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<SentShareReceiver> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new SentShareReceiver_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.tracking.SentShareReceiver.mTrackingManager")
  public static void injectMTrackingManager(SentShareReceiver instance, DomainTrackingManager mTrackingManager) {
    // A plain field write with no null check; the field must stay non-private and in this package
    // for this assignment to compile.
    instance.mTrackingManager = mTrackingManager;
  }
}
