/*
 * Produces SearchGA4TrackingEventHelperImpl objects from two dependencies, a
 * GA4EventRecordProvider and a TrackingSubmissionV3, each held behind a provider. get resolves
 * both and passes them to newInstance in constructor order.
 */
package au.com.obtedex.searchui.util;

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
public final class SearchGA4TrackingEventHelperImpl_Factory implements Factory<SearchGA4TrackingEventHelperImpl> {
  /**
   * This field is named after the record provider type, but it is a provider of a
   * GA4EventRecordProvider. Its get() returns the record provider object that the helper's
   * constructor expects.
   */
  private final Provider<GA4EventRecordProvider> gA4EventRecordProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private SearchGA4TrackingEventHelperImpl_Factory(
      Provider<GA4EventRecordProvider> gA4EventRecordProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.gA4EventRecordProvider = gA4EventRecordProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  /**
   * The record provider is resolved before the tracking submission, and both are fetched again on
   * every call, which returns a new helper.
   */
  @Override
  public SearchGA4TrackingEventHelperImpl get() {
    return newInstance(gA4EventRecordProvider.get(), trackingSubmissionProvider.get());
  }

  public static SearchGA4TrackingEventHelperImpl_Factory create(
      Provider<GA4EventRecordProvider> gA4EventRecordProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new SearchGA4TrackingEventHelperImpl_Factory(gA4EventRecordProvider, trackingSubmissionProvider);
  }

  public static SearchGA4TrackingEventHelperImpl newInstance(
      GA4EventRecordProvider gA4EventRecordProvider,
      TrackingSubmissionV3 trackingSubmission) {
    return new SearchGA4TrackingEventHelperImpl(gA4EventRecordProvider, trackingSubmission);
  }
}
