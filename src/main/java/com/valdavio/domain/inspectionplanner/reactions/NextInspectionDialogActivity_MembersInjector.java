/*
 * Sets the tracking field of a NextInspectionDialogActivity through Dagger's MembersInjector.
 * create wraps the provider, and injectMembers takes one DomainTrackingManager from it each time
 * it runs. It passes that manager to the static injectTrackingManger, which writes the field. That
 * static method can also be called directly with a manager already in hand, bypassing the
 * provider.
 */
package com.valdavio.domain.inspectionplanner.reactions;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NextInspectionDialogActivity_MembersInjector implements MembersInjector<NextInspectionDialogActivity> {
  private final Provider<DomainTrackingManager> trackingMangerProvider;

  private NextInspectionDialogActivity_MembersInjector(Provider<DomainTrackingManager> trackingMangerProvider) {
    this.trackingMangerProvider = trackingMangerProvider;
  }

  @Override
  public void injectMembers(NextInspectionDialogActivity instance) {
    injectTrackingManger(instance, trackingMangerProvider.get());
  }

  public static MembersInjector<NextInspectionDialogActivity> create(Provider<DomainTrackingManager> trackingMangerProvider) {
    return new NextInspectionDialogActivity_MembersInjector(trackingMangerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.reactions.NextInspectionDialogActivity.trackingManger")
  public static void injectTrackingManger(NextInspectionDialogActivity instance, DomainTrackingManager trackingManger) {
    // Assigned from this class in the same package, so the activity's field cannot be private.
    instance.trackingManger = trackingManger;
  }
}
