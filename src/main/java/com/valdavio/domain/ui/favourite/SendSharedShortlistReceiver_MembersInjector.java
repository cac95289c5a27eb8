/*
 * Stores a TrackingManager and an AbTestManager into the matching fields of a
 * SendSharedShortlistReceiver. create keeps the two providers, and each injectMembers call asks
 * both for a value, tracking manager first. It writes each value through a public static setter.
 */
package com.valdavio.domain.ui.favourite;

import au.com.obtedex.analytics.core.TrackingManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SendSharedShortlistReceiver_MembersInjector implements MembersInjector<SendSharedShortlistReceiver> {
  /**
   * Providers rather than values are kept, so nothing is resolved until injectMembers runs.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private SendSharedShortlistReceiver_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public void injectMembers(SendSharedShortlistReceiver instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  public static MembersInjector<SendSharedShortlistReceiver> create(Provider<TrackingManager> trackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new SendSharedShortlistReceiver_MembersInjector(trackingManagerProvider, abTestManagerProvider);
  }

  /**
   * Assigns the field directly, so trackingManager must not be private in the receiver, which sits
   * in this package.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.favourite.SendSharedShortlistReceiver.trackingManager")
  public static void injectTrackingManager(SendSharedShortlistReceiver instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * The annotation names the field written, and it has to match the receiver's field name.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.favourite.SendSharedShortlistReceiver.abTestManager")
  public static void injectAbTestManager(SendSharedShortlistReceiver instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
