/*
 * Supplies ResearchTrackingEventHelperImpl objects to a Dagger component, with a
 * TrackingSubmissionV3 as the only constructor argument. The factory keeps one provider, set by
 * create, and resolves it on each get() before calling the constructor via newInstance.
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
public final class ResearchTrackingEventHelperImpl_Factory implements Factory<ResearchTrackingEventHelperImpl> {
  /**
   * Held unresolved until get() is called.
   */
  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private ResearchTrackingEventHelperImpl_Factory(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public ResearchTrackingEventHelperImpl get() {
    // Every call produces a separate helper instance.
    return newInstance(trackingSubmissionProvider.get());
  }

  public static ResearchTrackingEventHelperImpl_Factory create(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    // The private constructor leaves this as the only way to obtain the factory.
    return new ResearchTrackingEventHelperImpl_Factory(trackingSubmissionProvider);
  }

  public static ResearchTrackingEventHelperImpl newInstance(
      TrackingSubmissionV3 trackingSubmission) {
    // Builds the helper from an already obtained submission object.
    return new ResearchTrackingEventHelperImpl(trackingSubmission);
  }
}
