/*
 * Creates GetUFCUseCase objects for Dagger from a CalculatorsRepository provider that is kept in a
 * final field.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator;

import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUFCUseCase_Factory implements Factory<GetUFCUseCase> {
  private final Provider<CalculatorsRepository> repositoryProvider;

  public GetUFCUseCase_Factory(Provider<CalculatorsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUFCUseCase get() {
    // The repository is fetched from the provider on every call, so whether instances share one
    // repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUFCUseCase_Factory create(Provider<CalculatorsRepository> repositoryProvider) {
    return new GetUFCUseCase_Factory(repositoryProvider);
  }

  public static GetUFCUseCase newInstance(CalculatorsRepository repository) {
    return new GetUFCUseCase(repository);
  }
}
