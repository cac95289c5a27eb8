package au.com.obtedex.feature.mysearches;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory, typed by the view state interface that the home injector scopes. It
 * holds no dependencies, so one shared instance serves every caller.
 */
public final class MySearchesViewStateImpl_Factory implements Factory<MySearchesViewState> {
  @Override
  public MySearchesViewState get() {
    return newInstance();
  }

  public static MySearchesViewStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MySearchesViewStateImpl newInstance() {
    return new MySearchesViewStateImpl();
  }

  /**
   * Holder class: the singleton is only built when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MySearchesViewStateImpl_Factory INSTANCE = new MySearchesViewStateImpl_Factory();
  }
}
