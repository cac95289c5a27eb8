/*
 * Dagger's factory for DetermineRefiStatusUseCase, which needs no dependencies; its single factory
 * instance is kept in a holder class.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetermineRefiStatusUseCase_Factory implements Factory<DetermineRefiStatusUseCase> {
  @Override
  public DetermineRefiStatusUseCase get() {
    // Each get() still builds a new use case.
    return newInstance();
  }

  public static DetermineRefiStatusUseCase_Factory create() {
    // Returns the same factory object on every call, since there are no providers that could
    // differ.
    return InstanceHolder.INSTANCE;
  }

  public static DetermineRefiStatusUseCase newInstance() {
    return new DetermineRefiStatusUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder.
     */
    private static final DetermineRefiStatusUseCase_Factory INSTANCE = new DetermineRefiStatusUseCase_Factory();
  }
}
