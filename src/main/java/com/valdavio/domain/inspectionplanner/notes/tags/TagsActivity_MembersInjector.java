/*
 * Sets the tracking field of a TagsActivity through Dagger's MembersInjector. create wraps the
 * provider, and injectMembers takes one DomainTrackingManager from it per call. It passes that
 * manager to the static injectTrackingManger, which writes the field. The static method can also
 * be called on its own with a manager already in hand.
 */
package com.valdavio.domain.inspectionplanner.notes.tags;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TagsActivity_MembersInjector implements MembersInjector<TagsActivity> {
  private final Provider<DomainTrackingManager> trackingMangerProvider;

  private TagsActivity_MembersInjector(Provider<DomainTrackingManager> trackingMangerProvider) {
    this.trackingMangerProvider = trackingMangerProvider;
  }

  @Override
  public void injectMembers(TagsActivity instance) {
    injectTrackingManger(instance, trackingMangerProvider.get());
  }

  public static MembersInjector<TagsActivity> create(Provider<DomainTrackingManager> trackingMangerProvider) {
    return new TagsActivity_MembersInjector(trackingMangerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.notes.tags.TagsActivity.trackingManger")
  public static void injectTrackingManger(TagsActivity instance, DomainTrackingManager trackingManger) {
    // Written from this class in the same package, so the activity's field cannot be private.
    instance.trackingManger = trackingManger;
  }
}
