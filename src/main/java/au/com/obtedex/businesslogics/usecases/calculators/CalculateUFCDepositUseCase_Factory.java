/*
 * Supplies CalculateUFCDepositUseCase objects to Dagger; the use case has no dependencies, so one
 * shared factory serves all callers, while each get() still builds a new instance.
 */
package au.com.obtedex.businesslogics.usecases.calculators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateUFCDepositUseCase_Factory implements Factory<CalculateUFCDepositUseCase> {
  @Override
  public CalculateUFCDepositUseCase get() {
    return newInstance();
  }

  public static CalculateUFCDepositUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateUFCDepositUseCase newInstance() {
    return new CalculateUFCDepositUseCase();
  }

  // The holder lets the JVM create the shared factory lazily, when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final CalculateUFCDepositUseCase_Factory INSTANCE = new CalculateUFCDepositUseCase_Factory();
  }
}
