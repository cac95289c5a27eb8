/*
 * Sets the tracking field of a TrackingIntentService through Dagger's MembersInjector. create
 * wraps the provider, and injectMembers takes one DomainTrackingManager from it on each call. It
 * hands that manager to the static injectTrackingManager, which writes the field. That static
 * method can also be used alone when a manager is already at hand.
 */
package com.valdavio.domain.inspectionplanner.notification;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrackingIntentService_MembersInjector implements MembersInjector<TrackingIntentService> {
  private final Provider<DomainTrackingManager> trackingManagerProvider;

  private TrackingIntentService_MembersInjector(Provider<DomainTrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(TrackingIntentService instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static MembersInjector<TrackingIntentService> create(Provider<DomainTrackingManager> trackingManagerProvider) {
    return new TrackingIntentService_MembersInjector(trackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.notification.TrackingIntentService.trackingManager")
  public static void injectTrackingManager(TrackingIntentService instance, DomainTrackingManager trackingManager) {
    // Assigned from this class in the same package, so the service's field cannot be private.
    instance.trackingManager = trackingManager;
  }
}
