package au.com.obtedex.propertyalerts.tracking;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory. It holds no dependencies, so one shared instance serves every caller.
 */
public final class TrackingEventHelperImpl_Factory implements Factory<TrackingEventHelperImpl> {
  @Override
  public TrackingEventHelperImpl get() {
    return newInstance();
  }

  public static TrackingEventHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingEventHelperImpl newInstance() {
    return new TrackingEventHelperImpl();
  }

  /**
   * Holder class: the singleton is only built when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final TrackingEventHelperImpl_Factory INSTANCE = new TrackingEventHelperImpl_Factory();
  }
}
