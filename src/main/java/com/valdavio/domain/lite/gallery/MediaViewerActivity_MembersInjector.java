/*
 * Fills MediaViewerActivity's two injected fields from providers. injectMembers asks each provider
 * for an instance on every call and hands it to the static setter for that field. create is the
 * only way to get an injector, as the constructor is private.
 */
package com.valdavio.domain.lite.gallery;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MediaViewerActivity_MembersInjector implements MembersInjector<MediaViewerActivity> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private MediaViewerActivity_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public void injectMembers(MediaViewerActivity instance) {
    // The tracking manager is set first, then the A/B test manager, each from one get call on its
    // provider.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  public static MembersInjector<MediaViewerActivity> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new MediaViewerActivity_MembersInjector(mTrackingManagerProvider, abTestManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.gallery.MediaViewerActivity.mTrackingManager")
  public static void injectMTrackingManager(MediaViewerActivity instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.gallery.MediaViewerActivity.abTestManager")
  public static void injectAbTestManager(MediaViewerActivity instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
