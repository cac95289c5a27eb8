/*
 * Builds TrackingHelperImpl instances for Dagger from three providers. create wraps the providers
 * in a factory, get pulls one value from each and hands them to newInstance, and newInstance calls
 * the TrackingHelperImpl constructor. The providers sit in final fields and are only read, so the
 * factory keeps no other state between calls.
 */
package au.com.obtedex.propertyalerts.tracking;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.tracking.util.GA4EventRecordProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingHelperImpl_Factory implements Factory<TrackingHelperImpl> {
  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  private final Provider<GA4EventRecordProvider> gA4EventRecordProvider;

  // The constructor is private, so create is the only way to obtain a factory. The three providers
  // are stored as given, with no null check.
  private TrackingHelperImpl_Factory(Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<GA4EventRecordProvider> gA4EventRecordProvider) {
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
    this.gA4EventRecordProvider = gA4EventRecordProvider;
  }

  @Override
  public TrackingHelperImpl get() {
    // Each call asks every provider again, in field order because Java evaluates arguments left to
    // right, and constructs a new TrackingHelperImpl. Whether the dependencies are shared between
    // helpers depends on how their providers are bound.
    return newInstance(trackingSubmissionProvider.get(), trackingEventHelperProvider.get(), gA4EventRecordProvider.get());
  }

  public static TrackingHelperImpl_Factory create(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<GA4EventRecordProvider> gA4EventRecordProvider) {
    return new TrackingHelperImpl_Factory(trackingSubmissionProvider, trackingEventHelperProvider, gA4EventRecordProvider);
  }

  public static TrackingHelperImpl newInstance(TrackingSubmissionV3 trackingSubmission,
      TrackingEventHelper trackingEventHelper, GA4EventRecordProvider gA4EventRecordProvider) {
    return new TrackingHelperImpl(trackingSubmission, trackingEventHelper, gA4EventRecordProvider);
  }
}
