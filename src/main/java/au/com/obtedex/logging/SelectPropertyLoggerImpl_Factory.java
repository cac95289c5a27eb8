/*
 * Gives Dagger SelectPropertyLoggerImpl instances. create() always returns the same factory, and
 * each get() or newInstance() call constructs a fresh logger with no arguments.
 */
package au.com.obtedex.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPropertyLoggerImpl_Factory implements Factory<SelectPropertyLoggerImpl> {
  @Override
  public SelectPropertyLoggerImpl get() {
    return newInstance();
  }

  public static SelectPropertyLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectPropertyLoggerImpl newInstance() {
    return new SelectPropertyLoggerImpl();
  }

  /**
   * INSTANCE is built lazily, when create() first touches this holder, and class initialisation
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    static final SelectPropertyLoggerImpl_Factory INSTANCE = new SelectPropertyLoggerImpl_Factory();
  }
}
