/*
 * Wraps one SegmentEventsHelperV3 provider and, on each get(), hands the helper it returns to a
 * new SegmentEventTransformerImpl.
 */
package au.com.obtedex.tracking.tracker.segment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here and this class does not enforce it: get() constructs a
 * new transformer every time it runs.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SegmentEventTransformerImpl_Factory
    implements Factory<SegmentEventTransformerImpl> {
  private final Provider<SegmentEventsHelperV3> segmentEventsHelperV3Provider;

  public SegmentEventTransformerImpl_Factory(
      Provider<SegmentEventsHelperV3> segmentEventsHelperV3Provider) {
    this.segmentEventsHelperV3Provider = segmentEventsHelperV3Provider;
  }

  @Override
  public SegmentEventTransformerImpl get() {
    return newInstance(segmentEventsHelperV3Provider.get());
  }

  public static SegmentEventTransformerImpl_Factory create(
      Provider<SegmentEventsHelperV3> segmentEventsHelperV3Provider) {
    return new SegmentEventTransformerImpl_Factory(segmentEventsHelperV3Provider);
  }

  /**
   * Lets a caller that already holds a helper build a transformer with no provider involved.
   */
  public static SegmentEventTransformerImpl newInstance(
      SegmentEventsHelperV3 segmentEventsHelperV3) {
    return new SegmentEventTransformerImpl(segmentEventsHelperV3);
  }
}
