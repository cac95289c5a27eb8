/*
 * Builds ContentIndexTrackingHelperImpl objects for Dagger. create stores a Provider of
 * TrackingSubmissionV3, and each get call takes one value from that provider and passes it through
 * newInstance to the constructor. The factory has no scope of its own, so whether helpers share a
 * submission object depends only on how the provider is bound.
 */
package au.com.obtedex.contentui.tracking;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentIndexTrackingHelperImpl_Factory implements Factory<ContentIndexTrackingHelperImpl> {
  private final Provider<TrackingSubmissionV3> trackingSubmissionV3Provider;

  private ContentIndexTrackingHelperImpl_Factory(
      Provider<TrackingSubmissionV3> trackingSubmissionV3Provider) {
    this.trackingSubmissionV3Provider = trackingSubmissionV3Provider;
  }

  @Override
  public ContentIndexTrackingHelperImpl get() {
    // The provider is queried on every call, so each helper gets whatever the provider returns at
    // that moment.
    return newInstance(trackingSubmissionV3Provider.get());
  }

  public static ContentIndexTrackingHelperImpl_Factory create(
      Provider<TrackingSubmissionV3> trackingSubmissionV3Provider) {
    return new ContentIndexTrackingHelperImpl_Factory(trackingSubmissionV3Provider);
  }

  public static ContentIndexTrackingHelperImpl newInstance(
      TrackingSubmissionV3 trackingSubmissionV3) {
    return new ContentIndexTrackingHelperImpl(trackingSubmissionV3);
  }
}
