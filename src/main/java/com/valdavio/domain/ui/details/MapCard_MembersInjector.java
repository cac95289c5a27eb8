/*
 * Sets the single injected field of a MapCard. create stores the provider, and injectMembers takes
 * one value from it and writes it through the static setter injectMTrackingManager.
 */
package com.valdavio.domain.ui.details;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MapCard_MembersInjector implements MembersInjector<MapCard> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private MapCard_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(MapCard instance) {
    // Asks the provider on every call, so each card gets whatever that binding returns.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<MapCard> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new MapCard_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.details.MapCard.mTrackingManager")
  public static void injectMTrackingManager(MapCard instance, DomainTrackingManager mTrackingManager) {
    // Direct write, possible because the field is package-private in the same package.
    instance.mTrackingManager = mTrackingManager;
  }
}
