/*
 * Builds DetermineUserDHLMembershipUseCase instances for Dagger by passing a DHLUserRepository
 * from the stored provider into the use case's constructor. get() fetches the repository and then
 * hands it to newInstance, which does the construction.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser;

import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetermineUserDHLMembershipUseCase_Factory implements Factory<DetermineUserDHLMembershipUseCase> {
  private final Provider<DHLUserRepository> repositoryProvider;

  public DetermineUserDHLMembershipUseCase_Factory(
      Provider<DHLUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetermineUserDHLMembershipUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetermineUserDHLMembershipUseCase_Factory create(
      Provider<DHLUserRepository> repositoryProvider) {
    return new DetermineUserDHLMembershipUseCase_Factory(repositoryProvider);
  }

  public static DetermineUserDHLMembershipUseCase newInstance(DHLUserRepository repository) {
    return new DetermineUserDHLMembershipUseCase(repository);
  }
}
