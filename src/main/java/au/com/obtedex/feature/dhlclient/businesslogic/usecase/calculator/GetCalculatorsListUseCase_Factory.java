/*
 * Builds GetCalculatorsListUseCase objects for Dagger by taking a CalculatorsRepository from the
 * injected provider and passing it to the use case constructor. The provider is stored once at
 * construction, and get() reads it on every call. Callers that already hold a repository can call
 * newInstance directly and skip the provider.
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
public final class GetCalculatorsListUseCase_Factory implements Factory<GetCalculatorsListUseCase> {
  private final Provider<CalculatorsRepository> repositoryProvider;

  public GetCalculatorsListUseCase_Factory(Provider<CalculatorsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCalculatorsListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCalculatorsListUseCase_Factory create(
      Provider<CalculatorsRepository> repositoryProvider) {
    return new GetCalculatorsListUseCase_Factory(repositoryProvider);
  }

  public static GetCalculatorsListUseCase newInstance(CalculatorsRepository repository) {
    return new GetCalculatorsListUseCase(repository);
  }
}
