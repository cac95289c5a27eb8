/*
 * Fills the DomainTrackingManager dependency of a GalleryActivity for Dagger: the injector keeps a
 * provider, and each injectMembers call takes one value from it and passes it on.
 */
package com.valdavio.domain.lite.gallery;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public GalleryActivity_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new GalleryActivity_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The write goes through the static setter of MediaViewerActivity_MembersInjector, so
    // GalleryActivity has no setter of its own here and must be assignable to the type that setter
    // accepts.
    MediaViewerActivity_MembersInjector.injectMTrackingManager(
        instance, mTrackingManagerProvider.get());
  }
}
