/*
 * Wraps one TealiumEventsHelperV3 provider and, on each get(), passes the helper it returns to a
 * new TealiumEventTransformerImpl.
 */
package au.com.obtedex.tracking.tracker.tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get() itself builds a new transformer every time, so
 * this class never shares one instance.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class TealiumEventTransformerImpl_Factory
    implements Factory<TealiumEventTransformerImpl> {
  private final Provider<TealiumEventsHelperV3> tealiumEventsHelperV3Provider;

  public TealiumEventTransformerImpl_Factory(
      Provider<TealiumEventsHelperV3> tealiumEventsHelperV3Provider) {
    this.tealiumEventsHelperV3Provider = tealiumEventsHelperV3Provider;
  }

  @Override
  public TealiumEventTransformerImpl get() {
    return newInstance(tealiumEventsHelperV3Provider.get());
  }

  public static TealiumEventTransformerImpl_Factory create(
      Provider<TealiumEventsHelperV3> tealiumEventsHelperV3Provider) {
    return new TealiumEventTransformerImpl_Factory(tealiumEventsHelperV3Provider);
  }

  /**
   * Lets a caller that already holds a helper build a transformer with no provider involved.
   */
  public static TealiumEventTransformerImpl newInstance(
      TealiumEventsHelperV3 tealiumEventsHelperV3) {
    return new TealiumEventTransformerImpl(tealiumEventsHelperV3);
  }
}
