/*
 * Supplies a MapFragment's dependencies by copying values from seven javax.inject providers into
 * its fields. The providers are stored by the constructor or by create, and are not asked for a
 * value until injectMembers runs. injectMembers then calls get() on each provider in a fixed order
 * and passes each result to a static setter that writes one field. The tracking manager goes
 * through DynamicMapFragment_MembersInjector, whose setter accepts the MapFragment. Each call to
 * injectMembers calls get() again on every provider, so whether a fragment receives a shared or a
 * new object depends on how each provider is scoped.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.solsalio.android.view.mapfragment.DynamicMapFragment_MembersInjector;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.permissions.PermissionsManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Each provider field is final and read only inside injectMembers, so the same provider is used
   * for every fragment this injector fills.
   */
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<GoogleDirectionsService> mGoogleDirectionsServiceProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<PermissionsManager> mPermissionsManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<BooleanPreference> mShowTransitRoutesProvider;

  private final Provider<StringSetPreference> mUserLocationsPreferenceProvider;

  /**
   * Only stores the references and does no null checks, so a null provider fails later, at its
   * get() call inside injectMembers.
   */
  public MapFragment_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<GoogleDirectionsService> mGoogleDirectionsServiceProvider,
      Provider<Bus> mBusProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<BooleanPreference> mShowTransitRoutesProvider,
      Provider<StringSetPreference> mUserLocationsPreferenceProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mGoogleDirectionsServiceProvider = mGoogleDirectionsServiceProvider;
    this.mBusProvider = mBusProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.mShowTransitRoutesProvider = mShowTransitRoutesProvider;
    this.mUserLocationsPreferenceProvider = mUserLocationsPreferenceProvider;
  }

  /**
   * Static factory that builds the same object as the constructor. Arguments are matched by
   * position, so the order of the seven providers must stay the same as in the constructor.
   */
  public static MembersInjector<MapFragment> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<GoogleDirectionsService> mGoogleDirectionsServiceProvider,
      Provider<Bus> mBusProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<BooleanPreference> mShowTransitRoutesProvider,
      Provider<StringSetPreference> mUserLocationsPreferenceProvider) {
    return new MapFragment_MembersInjector(mTrackingManagerProvider, mGoogleDirectionsServiceProvider, mBusProvider, mPermissionsManagerProvider, abTestManagerProvider, mShowTransitRoutesProvider, mUserLocationsPreferenceProvider);
  }

  /**
   * Fields are written one after another; if a get() throws, the fields set before it keep their
   * values and the later ones stay unset.
   */
  @Override
  public void injectMembers(MapFragment instance) {
    // The tracking manager field is written through another injector's static helper rather than a
    // setter of this class.
    DynamicMapFragment_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMGoogleDirectionsService(instance, mGoogleDirectionsServiceProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMPermissionsManager(instance, mPermissionsManagerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectMShowTransitRoutes(instance, mShowTransitRoutesProvider.get());
    injectMUserLocationsPreference(instance, mUserLocationsPreferenceProvider.get());
  }

  /**
   * Each static setter writes the fragment's field directly, so the field must be visible from
   * this package. The setters can be called on their own to set one field without any provider.
   */
  public static void injectMGoogleDirectionsService(
      MapFragment instance, GoogleDirectionsService mGoogleDirectionsService) {
    instance.mGoogleDirectionsService = mGoogleDirectionsService;
  }

  public static void injectMBus(MapFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMPermissionsManager(
      MapFragment instance, PermissionsManager mPermissionsManager) {
    instance.mPermissionsManager = mPermissionsManager;
  }

  public static void injectAbTestManager(MapFragment instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  /**
   * Stores the preference object itself, not its current value, so the fragment reads the setting
   * whenever it queries the preference.
   */
  public static void injectMShowTransitRoutes(
      MapFragment instance, BooleanPreference mShowTransitRoutes) {
    instance.mShowTransitRoutes = mShowTransitRoutes;
  }

  public static void injectMUserLocationsPreference(
      MapFragment instance, StringSetPreference mUserLocationsPreference) {
    instance.mUserLocationsPreference = mUserLocationsPreference;
  }
}
