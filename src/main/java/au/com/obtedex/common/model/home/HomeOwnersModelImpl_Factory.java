/*
 * Builds HomeOwnersModelImpl instances from providers of a CoroutineApiService, a CoroutineScope
 * and a DomainAccountModel. The constructor and create() only store the providers. get() resolves
 * them and forwards them to the static newInstance, which calls the model constructor. With empty
 * scope metadata, each call returns a new model.
 */
package au.com.obtedex.common.model.home;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.DomainAccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeOwnersModelImpl_Factory implements Factory<HomeOwnersModelImpl> {
  private final Provider<CoroutineApiService> coroutineApiServiceProvider;

  /**
   * This is an unqualified CoroutineScope, the same binding shape HomeLoanModelImpl_Factory asks
   * for.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  public HomeOwnersModelImpl_Factory(Provider<CoroutineApiService> coroutineApiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    this.coroutineApiServiceProvider = coroutineApiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public HomeOwnersModelImpl get() {
    // All three dependencies are re-resolved on every call rather than captured when the factory
    // is built.
    return newInstance(coroutineApiServiceProvider.get(), coroutineScopeProvider.get(), accountModelProvider.get());
  }

  public static HomeOwnersModelImpl_Factory create(
      Provider<CoroutineApiService> coroutineApiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    return new HomeOwnersModelImpl_Factory(coroutineApiServiceProvider, coroutineScopeProvider, accountModelProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the model directly. The order must
   * match the HomeOwnersModelImpl constructor.
   */
  public static HomeOwnersModelImpl newInstance(CoroutineApiService coroutineApiService,
      CoroutineScope coroutineScope, DomainAccountModel accountModel) {
    return new HomeOwnersModelImpl(coroutineApiService, coroutineScope, accountModel);
  }
}
