/*
 * Dagger factory for NavigationDestinationModelImpl, which takes no dependencies, so one shared
 * factory serves every caller while get() still builds a new model on each call.
 */
package au.com.obtedex.common.model.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationDestinationModelImpl_Factory implements Factory<NavigationDestinationModelImpl> {
  @Override
  public NavigationDestinationModelImpl get() {
    return newInstance();
  }

  public static NavigationDestinationModelImpl_Factory create() {
    // InstanceHolder is loaded on first use, so the shared factory is made once and only when
    // first asked for.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationDestinationModelImpl newInstance() {
    return new NavigationDestinationModelImpl();
  }

  private static final class InstanceHolder {
    static final NavigationDestinationModelImpl_Factory INSTANCE = new NavigationDestinationModelImpl_Factory();
  }
}
