/*
 * Supplies TrackingEventHelperImpl to Dagger. Its single dependency, a ReinventSearchFeature, is
 * pulled from a provider and handed to newInstance. create is the static way to wrap a provider.
 * newInstance can also be called directly with a feature already in hand.
 */
package au.com.obtedex.searchui.tracking;

import au.com.obtedex.data.feature.ReinventSearchFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the search screen's TrackingEventHelperImpl from the reinvent-search feature. With no
 * scope recorded, each get() yields a new helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingEventHelperImpl_Factory implements Factory<TrackingEventHelperImpl> {
  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  public TrackingEventHelperImpl_Factory(Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  @Override
  public TrackingEventHelperImpl get() {
    // The feature is fetched on each call, so whatever the provider returns at that moment is
    // used.
    return newInstance(reinventSearchFeatureProvider.get());
  }

  public static TrackingEventHelperImpl_Factory create(
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    return new TrackingEventHelperImpl_Factory(reinventSearchFeatureProvider);
  }

  public static TrackingEventHelperImpl newInstance(ReinventSearchFeature reinventSearchFeature) {
    return new TrackingEventHelperImpl(reinventSearchFeature);
  }
}
