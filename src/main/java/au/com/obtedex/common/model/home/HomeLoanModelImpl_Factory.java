/*
 * Builds HomeLoanModelImpl instances from providers of a DHLUserRepository, a CoroutineScope and a
 * DomainAccountModel. get() resolves all three on each call and passes them to newInstance, which
 * calls the constructor. No instance is kept, so each call yields a new model.
 */
package au.com.obtedex.common.model.home;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeLoanModelImpl_Factory implements Factory<HomeLoanModelImpl> {
  private final Provider<DHLUserRepository> repositoryProvider;

  /**
   * The CoroutineScope carries no qualifier, so the model receives whichever unqualified scope the
   * container binds.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  public HomeLoanModelImpl_Factory(Provider<DHLUserRepository> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public HomeLoanModelImpl get() {
    // Resolution order follows the constructor. A failure in any provider stops construction
    // before the model exists.
    return newInstance(repositoryProvider.get(), coroutineScopeProvider.get(), accountModelProvider.get());
  }

  public static HomeLoanModelImpl_Factory create(Provider<DHLUserRepository> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    return new HomeLoanModelImpl_Factory(repositoryProvider, coroutineScopeProvider, accountModelProvider);
  }

  public static HomeLoanModelImpl newInstance(DHLUserRepository repository,
      CoroutineScope coroutineScope, DomainAccountModel accountModel) {
    return new HomeLoanModelImpl(repository, coroutineScope, accountModel);
  }
}
