/*
 * Builds TrackingEventHelperImpl objects from a DispatcherProvider, a GA4EventRecordProvider and a
 * TrackingSubmissionV3, each obtained through its own Provider. The constructor is private, so
 * create() is the only way to make the factory. get() resolves the three dependencies in
 * declaration order and hands them to newInstance, which calls the constructor. Nothing is
 * resolved until get() runs.
 */
package au.com.obtedex.marketinsightsui.tracking;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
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
public final class TrackingEventHelperImpl_Factory implements Factory<TrackingEventHelperImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  // This field wraps a GA4EventRecordProvider in a Provider, so get() must unwrap it once to reach
  // the record provider itself.
  private final Provider<GA4EventRecordProvider> gA4EventRecordProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private TrackingEventHelperImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GA4EventRecordProvider> gA4EventRecordProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.gA4EventRecordProvider = gA4EventRecordProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public TrackingEventHelperImpl get() {
    // All three providers are asked on every call, so each call builds a separate helper. The
    // argument order matches newInstance's parameters.
    return newInstance(dispatcherProvider.get(), gA4EventRecordProvider.get(), trackingSubmissionProvider.get());
  }

  public static TrackingEventHelperImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GA4EventRecordProvider> gA4EventRecordProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new TrackingEventHelperImpl_Factory(dispatcherProvider, gA4EventRecordProvider, trackingSubmissionProvider);
  }

  public static TrackingEventHelperImpl newInstance(DispatcherProvider dispatcherProvider,
      GA4EventRecordProvider gA4EventRecordProvider, TrackingSubmissionV3 trackingSubmission) {
    return new TrackingEventHelperImpl(dispatcherProvider, gA4EventRecordProvider, trackingSubmission);
  }
}
