/*
 * Produces DeleteAccountUseCaseImpl objects whose sole dependency is a DeleteAccountRepository:
 * create captures a provider for that repository, and get resolves it and builds the use case
 * through newInstance.
 */
package au.com.obtedex.userclient.businesslogic.usecases.accountdeletion;

import au.com.obtedex.userclient.data.repository.accountdeletion.DeleteAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountUseCaseImpl_Factory implements Factory<DeleteAccountUseCaseImpl> {
  // Holds the lookup, not the repository itself, so the repository is not requested when create
  // runs.
  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  // Private; callers go through create.
  private DeleteAccountUseCaseImpl_Factory(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider) {
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCaseImpl get() {
    // Each call constructs a separate use case via newInstance after a fresh provider lookup.
    return newInstance(deleteAccountRepositoryProvider.get());
  }

  public static DeleteAccountUseCaseImpl_Factory create(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider) {
    return new DeleteAccountUseCaseImpl_Factory(deleteAccountRepositoryProvider);
  }

  // Constructs the use case straight from a repository the caller already has, bypassing any
  // provider.
  public static DeleteAccountUseCaseImpl newInstance(
      DeleteAccountRepository deleteAccountRepository) {
    return new DeleteAccountUseCaseImpl(deleteAccountRepository);
  }
}
