/*
 * Dagger members injector for MapRow.ViewBinder: it keeps a DomainTrackingManager provider, and
 * each injectMembers call takes one value from it and writes it into the holder's field.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapRow_ViewBinder_MembersInjector implements MembersInjector<MapRow.ViewBinder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public MapRow_ViewBinder_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<MapRow.ViewBinder> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new MapRow_ViewBinder_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(MapRow.ViewBinder instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  /**
   * A static setter, so a manager already in hand can be written without a provider instance; it
   * assigns the field directly, which needs the field to be reachable from this package.
   */
  public static void injectMTrackingManager(MapRow.ViewBinder instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
