package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.model.LocationSearchServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a SuburbSelectFragment's tracking manager, location search manager and A/B test manager
 * from three providers. The constructor or create stores the providers, and injectMembers calls
 * get() on each in a fixed order and hands the result to a static setter that writes the fragment
 * field directly. Because every injectMembers call calls get() again, each provider's scope
 * decides whether fragments share one object or receive new ones. The setters can also be used
 * alone to set a single field.
 */
public final class SuburbSelectFragment_MembersInjector implements MembersInjector<SuburbSelectFragment> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<LocationSearchServiceManager> mLocationSearchMangerProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  public SuburbSelectFragment_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<LocationSearchServiceManager> mLocationSearchMangerProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    // The fields are final and set once here; no null check is made, so a null provider fails only
    // when its get() runs.
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mLocationSearchMangerProvider = mLocationSearchMangerProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  /**
   * Arguments are taken by position and passed straight to the constructor, so the parameter order
   * must match it exactly.
   */
  public static MembersInjector<SuburbSelectFragment> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<LocationSearchServiceManager> mLocationSearchMangerProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    return new SuburbSelectFragment_MembersInjector(mTrackingManagerProvider, mLocationSearchMangerProvider, mAbTestManagerProvider);
  }

  /**
   * A get() that throws stops the sequence, leaving the fields before it set and the ones after it
   * unset.
   */
  @Override
  public void injectMembers(SuburbSelectFragment instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMLocationSearchManger(instance, mLocationSearchMangerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  public static void injectMTrackingManager(
      SuburbSelectFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  /**
   * The setter and field names keep the spelling mLocationSearchManger, so any rename must change
   * both this class and the fragment field together.
   */
  public static void injectMLocationSearchManger(
      SuburbSelectFragment instance, LocationSearchServiceManager mLocationSearchManger) {
    instance.mLocationSearchManger = mLocationSearchManger;
  }

  public static void injectMAbTestManager(
      SuburbSelectFragment instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }
}
