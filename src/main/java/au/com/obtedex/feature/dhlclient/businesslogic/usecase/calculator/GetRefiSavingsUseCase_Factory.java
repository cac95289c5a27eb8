/*
 * Dagger's factory for the refinance savings use case. It holds the provider of
 * CalculatorsRepository and calls the constructor through newInstance.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator;

import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One repository provider, and a new GetRefiSavingsUseCase per get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRefiSavingsUseCase_Factory implements Factory<GetRefiSavingsUseCase> {
  // Queried on each get(), not at construction.
  private final Provider<CalculatorsRepository> repositoryProvider;

  public GetRefiSavingsUseCase_Factory(Provider<CalculatorsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRefiSavingsUseCase get() {
    // The repository's lifetime is set by the provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  // Unlike the dependency-free factories, this makes a new factory object per call, because each
  // one wraps its own provider.
  public static GetRefiSavingsUseCase_Factory create(Provider<CalculatorsRepository> repositoryProvider) {
    return new GetRefiSavingsUseCase_Factory(repositoryProvider);
  }

  // For callers that already hold a repository and do not need a provider.
  public static GetRefiSavingsUseCase newInstance(CalculatorsRepository repository) {
    return new GetRefiSavingsUseCase(repository);
  }
}
