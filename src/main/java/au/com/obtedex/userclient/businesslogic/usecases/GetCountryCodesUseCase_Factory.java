/*
 * With no dependencies to supply, one shared factory serves every caller, while each get returns a
 * new use case.
 */
package au.com.obtedex.userclient.businesslogic.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCountryCodesUseCase_Factory implements Factory<GetCountryCodesUseCase> {
  @Override
  public GetCountryCodesUseCase get() {
    return newInstance();
  }

  public static GetCountryCodesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCountryCodesUseCase newInstance() {
    return new GetCountryCodesUseCase();
  }

  // The holder class is initialised only when create first reads INSTANCE, and class
  // initialisation runs once, so the factory is built lazily and a single time.
  private static final class InstanceHolder {
    private static final GetCountryCodesUseCase_Factory INSTANCE = new GetCountryCodesUseCase_Factory();
  }
}
