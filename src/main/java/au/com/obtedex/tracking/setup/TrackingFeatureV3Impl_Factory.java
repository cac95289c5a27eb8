/*
 * Supplies TrackingFeatureV3Impl objects by asking an A/B test manager provider and then a
 * SharedPreferences provider, and passing both results to newInstance.
 */
package au.com.obtedex.tracking.setup;

import android.content.SharedPreferences;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the binding is unscoped, so every get() builds a new
 * TrackingFeatureV3Impl. The Named entry records that one of the two dependencies is a named
 * binding.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class TrackingFeatureV3Impl_Factory implements Factory<TrackingFeatureV3Impl> {
  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrackingFeatureV3Impl_Factory(
      Provider<AbTestManager> testManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.testManagerProvider = testManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackingFeatureV3Impl get() {
    return newInstance(testManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static TrackingFeatureV3Impl_Factory create(
      Provider<AbTestManager> testManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrackingFeatureV3Impl_Factory(testManagerProvider, sharedPreferencesProvider);
  }

  /**
   * The two arguments have distinct types, so swapping them is a compile error rather than a
   * miswiring.
   */
  public static TrackingFeatureV3Impl newInstance(
      AbTestManager testManager, SharedPreferences sharedPreferences) {
    return new TrackingFeatureV3Impl(testManager, sharedPreferences);
  }
}
