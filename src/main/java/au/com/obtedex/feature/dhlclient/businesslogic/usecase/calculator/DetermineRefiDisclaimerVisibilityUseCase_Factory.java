/*
 * Dagger's factory for the dependency-free disclaimer-visibility use case: one shared factory
 * object, and a new use case per get().
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetermineRefiDisclaimerVisibilityUseCase_Factory implements Factory<DetermineRefiDisclaimerVisibilityUseCase> {
  @Override
  public DetermineRefiDisclaimerVisibilityUseCase get() {
    // Nothing is cached; each get() returns a fresh object, which holds no state.
    return newInstance();
  }

  public static DetermineRefiDisclaimerVisibilityUseCase_Factory create() {
    // With no providers to hold, every create() hands back the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static DetermineRefiDisclaimerVisibilityUseCase newInstance() {
    return new DetermineRefiDisclaimerVisibilityUseCase();
  }

  // A holder class: the JVM builds INSTANCE once, the first time create() touches it.
  private static final class InstanceHolder {
    private static final DetermineRefiDisclaimerVisibilityUseCase_Factory INSTANCE = new DetermineRefiDisclaimerVisibilityUseCase_Factory();
  }
}
