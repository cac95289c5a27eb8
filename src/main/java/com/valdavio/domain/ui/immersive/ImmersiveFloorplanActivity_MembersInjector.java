/*
 * Fills an ImmersiveFloorplanActivity's fields from three providers: the two it inherits from
 * MediaViewerActivity, through that class's static setters, and its own tracking field. Superclass
 * fields are set first, then this class's, each from a fresh get on its own provider.
 */
package com.valdavio.domain.ui.immersive;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.gallery.MediaViewerActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ImmersiveFloorplanActivity_MembersInjector implements MembersInjector<ImmersiveFloorplanActivity> {
  /**
   * There are two providers of the same type, one for each mTrackingManager field: this one feeds
   * MediaViewerActivity's field and the third feeds this class's.
   */
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<DomainTrackingManager> mTrackingManager2Provider;

  private ImmersiveFloorplanActivity_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainTrackingManager> mTrackingManager2Provider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.mTrackingManager2Provider = mTrackingManager2Provider;
  }

  @Override
  public void injectMembers(ImmersiveFloorplanActivity instance) {
    MediaViewerActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    MediaViewerActivity_MembersInjector.injectAbTestManager(instance, abTestManagerProvider.get());
    // Each field gets its own get call, so the hiding field and the inherited one hold the same
    // instance only if the provider returns it both times.
    injectMTrackingManager(instance, mTrackingManager2Provider.get());
  }

  public static MembersInjector<ImmersiveFloorplanActivity> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainTrackingManager> mTrackingManager2Provider) {
    return new ImmersiveFloorplanActivity_MembersInjector(mTrackingManagerProvider, abTestManagerProvider, mTrackingManager2Provider);
  }

  /**
   * Names this class's field, not the inherited field of the same name.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.immersive.ImmersiveFloorplanActivity.mTrackingManager")
  public static void injectMTrackingManager(ImmersiveFloorplanActivity instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
