/*
 * Assembles SegmentTrackerV3 objects from a dispatcher provider, a delay value, a Segment
 * Analytics client and an event transformer. get() asks the four providers in constructor order
 * and passes the results to newInstance, which is the one place that calls the tracker
 * constructor. The Singleton marker describes the binding only; this class builds a new tracker on
 * every get().
 */
package au.com.obtedex.tracking.tracker.segment;

import au.com.obtedex.tracking.util.TrackingDispatcherProvider;

import com.segment.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata names TrackingDelay, the qualifier that marks which Long binding supplies the
 * delay.
 */
@QualifierMetadata("au.com.obtedex.tracking.di.TrackingDelay")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SegmentTrackerV3_Factory implements Factory<SegmentTrackerV3> {
  private final Provider<TrackingDispatcherProvider> dispatcherProvider;

  /**
   * The delay arrives as a boxed Long and is unboxed to long when it is passed to newInstance. A
   * provider that returns null therefore makes get() throw NullPointerException before any tracker
   * is built.
   */
  private final Provider<Long> trackingDelayProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SegmentEventTransformer> segmentEventTransformerProvider;

  public SegmentTrackerV3_Factory(
      Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<Long> trackingDelayProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SegmentEventTransformer> segmentEventTransformerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.trackingDelayProvider = trackingDelayProvider;
    this.analyticsProvider = analyticsProvider;
    this.segmentEventTransformerProvider = segmentEventTransformerProvider;
  }

  @Override
  public SegmentTrackerV3 get() {
    return newInstance(
        dispatcherProvider.get(),
        trackingDelayProvider.get(),
        analyticsProvider.get(),
        segmentEventTransformerProvider.get());
  }

  public static SegmentTrackerV3_Factory create(
      Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<Long> trackingDelayProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SegmentEventTransformer> segmentEventTransformerProvider) {
    return new SegmentTrackerV3_Factory(
        dispatcherProvider,
        trackingDelayProvider,
        analyticsProvider,
        segmentEventTransformerProvider);
  }

  public static SegmentTrackerV3 newInstance(
      TrackingDispatcherProvider dispatcherProvider,
      long trackingDelay,
      Analytics analytics,
      SegmentEventTransformer segmentEventTransformer) {
    return new SegmentTrackerV3(
        dispatcherProvider, trackingDelay, analytics, segmentEventTransformer);
  }
}
