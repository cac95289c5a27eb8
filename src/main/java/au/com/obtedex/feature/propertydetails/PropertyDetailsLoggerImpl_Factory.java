/*
 * Supplies PropertyDetailsLoggerImpl to Dagger. create() always returns the one shared factory,
 * and each get() builds a new logger.
 */
package au.com.obtedex.feature.propertydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsLoggerImpl_Factory implements Factory<PropertyDetailsLoggerImpl> {
  @Override
  public PropertyDetailsLoggerImpl get() {
    return newInstance();
  }

  public static PropertyDetailsLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyDetailsLoggerImpl newInstance() {
    return new PropertyDetailsLoggerImpl();
  }

  // Initialised on the first access to INSTANCE, which the JVM runs once even under concurrent
  // calls.
  private static final class InstanceHolder {
    private static final PropertyDetailsLoggerImpl_Factory INSTANCE = new PropertyDetailsLoggerImpl_Factory();
  }
}
