/*
 * Supplies GdprModelImpl without dependencies. create() hands out one shared factory from
 * InstanceHolder, and get() builds a new model each time, so each new model starts with
 * shouldTrack unknown.
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprModelImpl_Factory implements Factory<GdprModelImpl> {
  @Override
  public GdprModelImpl get() {
    return newInstance();
  }

  public static GdprModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GdprModelImpl newInstance() {
    return new GdprModelImpl();
  }

  private static final class InstanceHolder {
    static final GdprModelImpl_Factory INSTANCE = new GdprModelImpl_Factory();
  }
}
