/*
 * Creates TrackPropertyTrackingEventHelperImpl objects for a Dagger component; this is the helper
 * type the four track-property view model factories depend on. Its one dependency is a
 * TrackingSubmissionV3, held as a provider set by create and resolved inside each get().
 */
package au.com.obtedex.researchui.tracking;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackPropertyTrackingEventHelperImpl_Factory implements Factory<TrackPropertyTrackingEventHelperImpl> {
  /**
   * No value is taken from this provider until get() runs.
   */
  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private TrackPropertyTrackingEventHelperImpl_Factory(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public TrackPropertyTrackingEventHelperImpl get() {
    // Constructs a new helper each time it is called.
    return newInstance(trackingSubmissionProvider.get());
  }

  public static TrackPropertyTrackingEventHelperImpl_Factory create(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    // Only stores the provider; nothing is resolved here.
    return new TrackPropertyTrackingEventHelperImpl_Factory(trackingSubmissionProvider);
  }

  public static TrackPropertyTrackingEventHelperImpl newInstance(
      TrackingSubmissionV3 trackingSubmission) {
    // Lets callers holding a submission object build the helper without a provider.
    return new TrackPropertyTrackingEventHelperImpl(trackingSubmission);
  }
}
