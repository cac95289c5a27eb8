/*
 * Supplies DeepLinkFlowLoggerImpl objects, which need no dependencies. Every get() or
 * newInstance() call builds a new logger, while create() always returns the same factory.
 */
package au.com.obtedex.logging;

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
public final class DeepLinkFlowLoggerImpl_Factory implements Factory<DeepLinkFlowLoggerImpl> {
  @Override
  public DeepLinkFlowLoggerImpl get() {
    return newInstance();
  }

  public static DeepLinkFlowLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkFlowLoggerImpl newInstance() {
    return new DeepLinkFlowLoggerImpl();
  }

  // The JVM initialises this holder only when create() first reads INSTANCE, so the shared factory
  // is built lazily and only once.
  private static final class InstanceHolder {
    static final DeepLinkFlowLoggerImpl_Factory INSTANCE = new DeepLinkFlowLoggerImpl_Factory();
  }
}
