/*
 * Dagger factory for PropertyAlertSnackBarContentModelImpl, which takes no dependencies: create()
 * always hands back one shared factory, and each get() builds a new model through newInstance().
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertSnackBarContentModelImpl_Factory implements Factory<PropertyAlertSnackBarContentModelImpl> {
  @Override
  public PropertyAlertSnackBarContentModelImpl get() {
    return newInstance();
  }

  public static PropertyAlertSnackBarContentModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyAlertSnackBarContentModelImpl newInstance() {
    return new PropertyAlertSnackBarContentModelImpl();
  }

  /**
   * The holder class is initialised on the first create() call, so the shared factory is made once
   * and only when first needed.
   */
  private static final class InstanceHolder {
    static final PropertyAlertSnackBarContentModelImpl_Factory INSTANCE = new PropertyAlertSnackBarContentModelImpl_Factory();
  }
}
