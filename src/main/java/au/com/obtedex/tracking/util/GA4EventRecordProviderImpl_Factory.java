/*
 * Builds GA4EventRecordProviderImpl objects for Dagger: create() stores one provider for the
 * ReinventSearchFeature and one for Gson, and each later get() pulls a value from each provider
 * and hands both to newInstance, which calls the constructor.
 */
package au.com.obtedex.tracking.util;

import au.com.obtedex.data.feature.ReinventSearchFeature;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means no scope is recorded here, and this class keeps no instance, so every
 * get() call constructs a new provider object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GA4EventRecordProviderImpl_Factory implements Factory<GA4EventRecordProviderImpl> {
  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  private final Provider<Gson> gsonProvider;

  private GA4EventRecordProviderImpl_Factory(
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider, Provider<Gson> gsonProvider) {
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GA4EventRecordProviderImpl get() {
    return newInstance(reinventSearchFeatureProvider.get(), gsonProvider.get());
  }

  public static GA4EventRecordProviderImpl_Factory create(
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider, Provider<Gson> gsonProvider) {
    return new GA4EventRecordProviderImpl_Factory(reinventSearchFeatureProvider, gsonProvider);
  }

  public static GA4EventRecordProviderImpl newInstance(ReinventSearchFeature reinventSearchFeature,
      Gson gson) {
    return new GA4EventRecordProviderImpl(reinventSearchFeature, gson);
  }
}
