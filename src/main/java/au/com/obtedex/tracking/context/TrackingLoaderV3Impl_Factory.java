/*
 * Builds TrackingLoaderV3Impl objects from eight providers: a GDPR check, a tracking feature, four
 * trackers, a dispatcher provider and a registration. The constructor and create only store the
 * providers, and nothing is resolved until get() is called. get() resolves the values and passes
 * them to newInstance, which is the single place that calls the loader constructor. The Singleton
 * scope marker is metadata only; this class caches nothing, so get() itself never returns the same
 * loader twice.
 */
package au.com.obtedex.tracking.context;

import au.com.obtedex.tracking.setup.GdprCheckV3;
import au.com.obtedex.tracking.setup.TrackingFeatureV3;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsTrackerV3;
import au.com.obtedex.tracking.tracker.segment.SegmentTrackerV3;
import au.com.obtedex.tracking.tracker.mixpanel.MixpanelTrackerV3;
import au.com.obtedex.tracking.tracker.tealium.TealiumTrackerV3;
import au.com.obtedex.tracking.util.TrackingDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class TrackingLoaderV3Impl_Factory implements Factory<TrackingLoaderV3Impl> {
  /**
   * Fields hold providers rather than instances, so each dependency is asked for again on every
   * get() instead of once when the factory is built.
   */
  private final Provider<GdprCheckV3> gdprCheckProvider;

  private final Provider<TrackingFeatureV3> trackingFeatureProvider;

  private final Provider<SegmentTrackerV3> segmentTrackerV3Provider;

  private final Provider<GroupStatsTrackerV3> groupStatsTrackerV3Provider;

  private final Provider<TealiumTrackerV3> tealiumTrackerV3Provider;

  private final Provider<MixpanelTrackerV3> mixpanelTrackerV3Provider;

  private final Provider<TrackingDispatcherProvider> dispatcherProvider;

  private final Provider<TrackingRegistrationV3> trackingRegistrationProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never touches a
   * dependency and cannot fail because one is not ready yet.
   */
  public TrackingLoaderV3Impl_Factory(
      Provider<GdprCheckV3> gdprCheckProvider,
      Provider<TrackingFeatureV3> trackingFeatureProvider,
      Provider<SegmentTrackerV3> segmentTrackerV3Provider,
      Provider<GroupStatsTrackerV3> groupStatsTrackerV3Provider,
      Provider<TealiumTrackerV3> tealiumTrackerV3Provider,
      Provider<MixpanelTrackerV3> mixpanelTrackerV3Provider,
      Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<TrackingRegistrationV3> trackingRegistrationProvider) {
    this.gdprCheckProvider = gdprCheckProvider;
    this.trackingFeatureProvider = trackingFeatureProvider;
    this.segmentTrackerV3Provider = segmentTrackerV3Provider;
    this.groupStatsTrackerV3Provider = groupStatsTrackerV3Provider;
    this.tealiumTrackerV3Provider = tealiumTrackerV3Provider;
    this.mixpanelTrackerV3Provider = mixpanelTrackerV3Provider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingRegistrationProvider = trackingRegistrationProvider;
  }

  /**
   * This is the path the injection container uses; code that already holds the eight objects can
   * skip the providers and call newInstance directly.
   */
  @Override
  public TrackingLoaderV3Impl get() {
    // Each call resolves all eight dependencies in constructor order and builds a new loader. If
    // any provider throws, the later ones are not asked and no loader is made.
    return newInstance(
        gdprCheckProvider.get(),
        trackingFeatureProvider.get(),
        segmentTrackerV3Provider.get(),
        groupStatsTrackerV3Provider.get(),
        tealiumTrackerV3Provider.get(),
        mixpanelTrackerV3Provider.get(),
        dispatcherProvider.get(),
        trackingRegistrationProvider.get());
  }

  /**
   * Returns a new factory on each call. Two factories built from the same providers share those
   * providers, so any reuse of dependencies comes from the providers and not from this class.
   */
  public static TrackingLoaderV3Impl_Factory create(
      Provider<GdprCheckV3> gdprCheckProvider,
      Provider<TrackingFeatureV3> trackingFeatureProvider,
      Provider<SegmentTrackerV3> segmentTrackerV3Provider,
      Provider<GroupStatsTrackerV3> groupStatsTrackerV3Provider,
      Provider<TealiumTrackerV3> tealiumTrackerV3Provider,
      Provider<MixpanelTrackerV3> mixpanelTrackerV3Provider,
      Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<TrackingRegistrationV3> trackingRegistrationProvider) {
    return new TrackingLoaderV3Impl_Factory(
        gdprCheckProvider,
        trackingFeatureProvider,
        segmentTrackerV3Provider,
        groupStatsTrackerV3Provider,
        tealiumTrackerV3Provider,
        mixpanelTrackerV3Provider,
        dispatcherProvider,
        trackingRegistrationProvider);
  }

  /**
   * Argument order must match the TrackingLoaderV3Impl constructor. All eight types differ, so a
   * mismatch fails to compile rather than miswiring.
   */
  public static TrackingLoaderV3Impl newInstance(
      GdprCheckV3 gdprCheck,
      TrackingFeatureV3 trackingFeature,
      SegmentTrackerV3 segmentTracker,
      GroupStatsTrackerV3 groupStatsTracker,
      TealiumTrackerV3 tealiumTracker, MixpanelTrackerV3 mixpanelTracker,
      TrackingDispatcherProvider dispatcher,
      TrackingRegistrationV3 trackingRegistration) {
    return new TrackingLoaderV3Impl(
        gdprCheck,
        trackingFeature,
        segmentTracker,
        groupStatsTracker,
        tealiumTracker,
        mixpanelTracker,
        dispatcher,
        trackingRegistration);
  }
}
