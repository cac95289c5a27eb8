/*
 * Dagger factory for PermissionResultModelImpl, which needs no dependencies; create() returns one
 * shared factory, while get() builds a new model on each call.
 */
package au.com.obtedex.common.model.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionResultModelImpl_Factory implements Factory<PermissionResultModelImpl> {
  @Override
  public PermissionResultModelImpl get() {
    return newInstance();
  }

  public static PermissionResultModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionResultModelImpl newInstance() {
    return new PermissionResultModelImpl();
  }

  /**
   * The nested holder delays making the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final PermissionResultModelImpl_Factory INSTANCE = new PermissionResultModelImpl_Factory();
  }
}
