package au.com.obtedex.feature.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory for the home screen's logger, typed by the logger interface that the home
 * injector scopes.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeLoggerImpl_Factory implements Factory<HomeLogger> {
  @Override
  public HomeLogger get() {
    return newInstance();
  }

  public static HomeLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeLoggerImpl newInstance() {
    return new HomeLoggerImpl();
  }

  private static final class InstanceHolder {
    private static final HomeLoggerImpl_Factory INSTANCE = new HomeLoggerImpl_Factory();
  }
}
