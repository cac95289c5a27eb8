/*
 * Gives Dagger a factory for AroundMyLocationModelImpl, which takes no dependencies.
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AroundMyLocationModelImpl_Factory implements Factory<AroundMyLocationModelImpl> {
  @Override
  public AroundMyLocationModelImpl get() {
    return newInstance();
  }

  public static AroundMyLocationModelImpl_Factory create() {
    // create returns the single factory held by InstanceHolder, which the JVM builds on first use;
    // get still builds a new model each time, starting at false.
    return InstanceHolder.INSTANCE;
  }

  public static AroundMyLocationModelImpl newInstance() {
    return new AroundMyLocationModelImpl();
  }

  private static final class InstanceHolder {
    static final AroundMyLocationModelImpl_Factory INSTANCE = new AroundMyLocationModelImpl_Factory();
  }
}
