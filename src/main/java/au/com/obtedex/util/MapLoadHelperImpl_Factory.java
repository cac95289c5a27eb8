/*
 * Supplies MapLoadHelperImpl objects for Dagger. The class needs no dependencies, so every create
 * call gets one shared factory, and each get constructs a new helper instead of reusing one.
 */
package au.com.obtedex.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapLoadHelperImpl_Factory implements Factory<MapLoadHelperImpl> {
  @Override
  public MapLoadHelperImpl get() {
    return newInstance();
  }

  public static MapLoadHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapLoadHelperImpl newInstance() {
    return new MapLoadHelperImpl();
  }

  // Loaded on first access to INSTANCE, which makes the shared factory lazy and built only once.
  private static final class InstanceHolder {
    static final MapLoadHelperImpl_Factory INSTANCE = new MapLoadHelperImpl_Factory();
  }
}
