/*
 * Dagger factory that builds the registration with its no-argument constructor; create hands out
 * one shared factory held by the holder class.
 */
package au.com.obtedex.tracking.context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is kept by the component, not here; get makes a new instance each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TrackingRegistrationV3Impl_Factory implements Factory<TrackingRegistrationV3Impl> {
  @Override
  public TrackingRegistrationV3Impl get() {
    return newInstance();
  }

  public static TrackingRegistrationV3Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingRegistrationV3Impl newInstance() {
    return new TrackingRegistrationV3Impl();
  }

  private static final class InstanceHolder {
    private static final TrackingRegistrationV3Impl_Factory INSTANCE = new TrackingRegistrationV3Impl_Factory();
  }
}
