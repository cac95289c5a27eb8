/*
 * Dagger factory for the dispatcher provider. The factory itself is one shared instance, made when
 * the nested holder class is first loaded, while each get() call builds a new provider.
 */
package au.com.obtedex.tracking.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TrackingDispatcherProviderImpl_Factory implements Factory<TrackingDispatcherProviderImpl> {
  @Override
  public TrackingDispatcherProviderImpl get() {
    return newInstance();
  }

  public static TrackingDispatcherProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingDispatcherProviderImpl newInstance() {
    return new TrackingDispatcherProviderImpl();
  }

  private static final class InstanceHolder {
    private static final TrackingDispatcherProviderImpl_Factory INSTANCE = new TrackingDispatcherProviderImpl_Factory();
  }
}
