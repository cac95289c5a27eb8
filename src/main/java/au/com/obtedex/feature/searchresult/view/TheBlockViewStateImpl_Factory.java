/*
 * Supplies TheBlockViewStateImpl objects through dagger's Factory; get and newInstance each
 * construct a new one, and create hands back a single shared factory.
 */
package au.com.obtedex.feature.searchresult.view;

import dagger.internal.Factory;

public final class TheBlockViewStateImpl_Factory implements Factory<TheBlockViewStateImpl> {
  @Override
  public TheBlockViewStateImpl get() {
    return newInstance();
  }

  public static TheBlockViewStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TheBlockViewStateImpl newInstance() {
    return new TheBlockViewStateImpl();
  }

  /**
   * Holds that shared factory; the JVM initialises this holder, and so the factory, only once, on
   * first access.
   */
  private static final class InstanceHolder {
    private static final TheBlockViewStateImpl_Factory INSTANCE = new TheBlockViewStateImpl_Factory();
  }
}
