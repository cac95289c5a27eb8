/*
 * Supplies LocationSearchLoggerImpl objects to Dagger through one shared factory, since the logger
 * needs no dependencies.
 */
package au.com.obtedex.feature.locationsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSearchLoggerImpl_Factory implements Factory<LocationSearchLoggerImpl> {
  /**
   * Each get() builds a new logger; the logger holds no state, so callers can share or not share
   * it freely.
   */
  @Override
  public LocationSearchLoggerImpl get() {
    return newInstance();
  }

  public static LocationSearchLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSearchLoggerImpl newInstance() {
    return new LocationSearchLoggerImpl();
  }

  /**
   * Holder class: the shared factory is created once, on the first create().
   */
  private static final class InstanceHolder {
    private static final LocationSearchLoggerImpl_Factory INSTANCE = new LocationSearchLoggerImpl_Factory();
  }
}
