/*
 * Produces a new DefaultBitmapFactory on each get() call through newInstance. create() returns a
 * single factory object kept in a lazily initialized holder class.
 */
package au.com.obtedex.utilities.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultBitmapFactory_Factory implements Factory<DefaultBitmapFactory> {
  @Override
  public DefaultBitmapFactory get() {
    return newInstance();
  }

  public static DefaultBitmapFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // This method is public, so code outside Dagger can build an instance the same way without a
  // factory.
  public static DefaultBitmapFactory newInstance() {
    return new DefaultBitmapFactory();
  }

  private static final class InstanceHolder {
    static final DefaultBitmapFactory_Factory INSTANCE = new DefaultBitmapFactory_Factory();
  }
}
