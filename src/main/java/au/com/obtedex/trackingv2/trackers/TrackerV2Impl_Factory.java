/*
 * Assembles a TrackerV2Impl for Dagger from nine providers: a TrackingFeature and eight individual
 * tracker objects, including SegmentTracker and TealiumTracker. get() resolves every provider in
 * turn and passes the results to newInstance(), which calls the TrackerV2Impl constructor. No
 * instance is kept, so each get() builds a new TrackerV2Impl. If the Segment or Tealium providers
 * are the factories above, each get() also builds a fresh tracker of each of those types.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.trackingv2.TrackingFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackerV2Impl_Factory implements Factory<TrackerV2Impl> {
  // Providers are held instead of tracker objects, so no tracker is created until get() runs.
  private final Provider<GroupStatsTrackerV2> groupStatsTrackerV2Provider;

  private final Provider<GaTracker> gaTrackerProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  private final Provider<TrackingFeature> trackingFeatureProvider;

  private final Provider<NielsenTracker> nielsenTrackerProvider;

  private final Provider<SegmentTracker> segmentTrackerProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  private final Provider<IpsosTracker> ipsosTrackerProvider;

  private final Provider<TealiumTracker> tealiumTrackerProvider;

  // Stores the providers without null checks; a null one only fails, with a NullPointerException,
  // when get() calls it.
  public TrackerV2Impl_Factory(Provider<GroupStatsTrackerV2> groupStatsTrackerV2Provider,
      Provider<GaTracker> gaTrackerProvider, Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TrackingFeature> trackingFeatureProvider,
      Provider<NielsenTracker> nielsenTrackerProvider,
      Provider<SegmentTracker> segmentTrackerProvider, Provider<BranchTracker> branchTrackerProvider,
      Provider<IpsosTracker> ipsosTrackerProvider, Provider<TealiumTracker> tealiumTrackerProvider) {
    this.groupStatsTrackerV2Provider = groupStatsTrackerV2Provider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.trackingFeatureProvider = trackingFeatureProvider;
    this.nielsenTrackerProvider = nielsenTrackerProvider;
    this.segmentTrackerProvider = segmentTrackerProvider;
    this.branchTrackerProvider = branchTrackerProvider;
    this.ipsosTrackerProvider = ipsosTrackerProvider;
    this.tealiumTrackerProvider = tealiumTrackerProvider;
  }

  @Override
  public TrackerV2Impl get() {
    // Providers are resolved left to right, so the group stats tracker is obtained first and the
    // Tealium tracker last. If any provider throws, the remaining ones are skipped and no
    // TrackerV2Impl is created.
    return newInstance(groupStatsTrackerV2Provider.get(), gaTrackerProvider.get(), facebookTrackerProvider.get(), trackingFeatureProvider.get(), nielsenTrackerProvider.get(), segmentTrackerProvider.get(), branchTrackerProvider.get(), ipsosTrackerProvider.get(), tealiumTrackerProvider.get());
  }

  public static TrackerV2Impl_Factory create(
      Provider<GroupStatsTrackerV2> groupStatsTrackerV2Provider,
      Provider<GaTracker> gaTrackerProvider, Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TrackingFeature> trackingFeatureProvider,
      Provider<NielsenTracker> nielsenTrackerProvider,
      Provider<SegmentTracker> segmentTrackerProvider, Provider<BranchTracker> branchTrackerProvider,
      Provider<IpsosTracker> ipsosTrackerProvider, Provider<TealiumTracker> tealiumTrackerProvider) {
    return new TrackerV2Impl_Factory(groupStatsTrackerV2Provider, gaTrackerProvider, facebookTrackerProvider, trackingFeatureProvider, nielsenTrackerProvider, segmentTrackerProvider, branchTrackerProvider, ipsosTrackerProvider, tealiumTrackerProvider);
  }

  // Builds the combined tracker from ready instances without touching providers. get() routes
  // through here, so its parameter order must match TrackerV2Impl's constructor.
  public static TrackerV2Impl newInstance(GroupStatsTrackerV2 groupStatsTrackerV2,
      GaTracker gaTracker, FacebookTracker facebookTracker, TrackingFeature trackingFeature,
      NielsenTracker nielsenTracker, SegmentTracker segmentTracker, BranchTracker branchTracker,
      IpsosTracker ipsosTracker, TealiumTracker tealiumTracker) {
    return new TrackerV2Impl(groupStatsTrackerV2, gaTracker, facebookTracker, trackingFeature, nielsenTracker, segmentTracker, branchTracker, ipsosTracker, tealiumTracker);
  }
}
