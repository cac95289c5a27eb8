/*
 * Supplies ScreenDisplayRuleEngineImpl objects through a factory with no inputs, so one shared
 * factory serves all callers while get() still builds a new engine on each call.
 */
package au.com.obtedex.propertyalerts.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenDisplayRuleEngineImpl_Factory implements Factory<ScreenDisplayRuleEngineImpl> {
  @Override
  public ScreenDisplayRuleEngineImpl get() {
    return newInstance();
  }

  public static ScreenDisplayRuleEngineImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenDisplayRuleEngineImpl newInstance() {
    return new ScreenDisplayRuleEngineImpl();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    static final ScreenDisplayRuleEngineImpl_Factory INSTANCE =     new ScreenDisplayRuleEngineImpl_Factory();
  }
}
