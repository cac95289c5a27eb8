/*
 * Dagger Factory for BellWindowFeatureImpl. create returns one shared factory instance, and each
 * get call builds a new BellWindowFeatureImpl with no dependencies.
 */
package au.com.obtedex.view.custom.bellwindow;

import dagger.internal.Factory;

public final class BellWindowFeatureImpl_Factory implements Factory<BellWindowFeatureImpl> {
  private static final BellWindowFeatureImpl_Factory INSTANCE = new BellWindowFeatureImpl_Factory();

  @Override
  public BellWindowFeatureImpl get() {
    return new BellWindowFeatureImpl();
  }

  public static BellWindowFeatureImpl_Factory create() {
    return INSTANCE;
  }
}
