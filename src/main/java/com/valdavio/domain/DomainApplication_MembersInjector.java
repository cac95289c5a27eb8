/*
 * Fills DomainApplication's six @Inject fields. injectMembers takes one value from each provider,
 * in the order the fields are declared, and stores it through the matching static method, which
 * other code can also call to set a single field. DomainApplication reads these fields in
 * onCreate, and reads the preferences data store inside buildDependencyGraph right after
 * mainComponent.inject(this), so they must be set before then. Reading an unset lateinit field
 * throws UninitializedPropertyAccessException.
 */
package com.valdavio.domain;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.google.android.gms.analytics.Tracker;
import com.valdavio.domain.lite.io.BandwidthProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainApplication_MembersInjector implements MembersInjector<DomainApplication> {
  // Each Provider.get may build a new object or return a shared one, as its scope in the component
  // decides; the injector keeps the providers and asks them again on every injection.
  private final Provider<GdprCheck> gdprCheckProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<Tracker> gaTrackerProvider;

  private final Provider<BandwidthProvider> bandwidthProviderProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<DataStore<Preferences>> userPreferenceDataStoreProvider;

  public DomainApplication_MembersInjector(Provider<GdprCheck> gdprCheckProvider,
      Provider<AbTestManager> abTestManagerProvider, Provider<Tracker> gaTrackerProvider,
      Provider<BandwidthProvider> bandwidthProviderProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<DataStore<Preferences>> userPreferenceDataStoreProvider) {
    this.gdprCheckProvider = gdprCheckProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.bandwidthProviderProvider = bandwidthProviderProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.userPreferenceDataStoreProvider = userPreferenceDataStoreProvider;
  }

  @Override
  public void injectMembers(DomainApplication instance) {
    // If a provider throws, the fields after it stay unset.
    injectGdprCheck(instance, gdprCheckProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectBandwidthProvider(instance, bandwidthProviderProvider.get());
    injectQaFeatureReleaseManager(instance, qaFeatureReleaseManagerProvider.get());
    injectUserPreferenceDataStore(instance, userPreferenceDataStoreProvider.get());
  }

  // Static, so a component can set this one field without building an injector object.
  public static void injectGdprCheck(DomainApplication instance, GdprCheck gdprCheck) {
    instance.gdprCheck = gdprCheck;
  }

  public static void injectAbTestManager(DomainApplication instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  public static void injectGaTracker(DomainApplication instance, Tracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectBandwidthProvider(DomainApplication instance,
      BandwidthProvider bandwidthProvider) {
    instance.bandwidthProvider = bandwidthProvider;
  }

  public static void injectQaFeatureReleaseManager(DomainApplication instance,
      QaFeatureReleaseManager qaFeatureReleaseManager) {
    instance.qaFeatureReleaseManager = qaFeatureReleaseManager;
  }

  public static void injectUserPreferenceDataStore(DomainApplication instance,
      DataStore<Preferences> userPreferenceDataStore) {
    // The application hands this data store to the V2 application component it builds next, so a
    // missing value breaks that graph too.
    instance.userPreferenceDataStore = userPreferenceDataStore;
  }
}
