/*
 * Builds HPGTrackingEventHelperImpl objects for a Dagger component from a single
 * TrackingSubmissionV3 dependency. create stores its provider, and each get() resolves it and
 * constructs a new helper through newInstance.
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
public final class HPGTrackingEventHelperImpl_Factory implements Factory<HPGTrackingEventHelperImpl> {
  /**
   * Resolved only inside get(), never at construction.
   */
  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private HPGTrackingEventHelperImpl_Factory(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public HPGTrackingEventHelperImpl get() {
    // A new helper is created on every call.
    return newInstance(trackingSubmissionProvider.get());
  }

  public static HPGTrackingEventHelperImpl_Factory create(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new HPGTrackingEventHelperImpl_Factory(trackingSubmissionProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static HPGTrackingEventHelperImpl newInstance(TrackingSubmissionV3 trackingSubmission) {
    return new HPGTrackingEventHelperImpl(trackingSubmission);
  }
}
