/*
 * Dagger factory for UserRecommendationsModelImpl: it keeps Providers for the coroutine API
 * service and the coroutine scope and builds a new model from them on each get(); it holds no
 * model itself.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.common.api.CoroutineApiService;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRecommendationsModelImpl_Factory implements Factory<UserRecommendationsModelImpl> {
  private final Provider<CoroutineApiService> coroutineApiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public UserRecommendationsModelImpl_Factory(Provider<CoroutineApiService> coroutineApiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineApiServiceProvider = coroutineApiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserRecommendationsModelImpl get() {
    // Both Providers are asked on every call, so each model gets whatever service and scope they
    // return at that moment.
    return newInstance(coroutineApiServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static UserRecommendationsModelImpl_Factory create(Provider<CoroutineApiService> coroutineApiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new UserRecommendationsModelImpl_Factory(coroutineApiServiceProvider, coroutineScopeProvider);
  }

  /**
   * Builds the model from values already in hand, without going through Providers.
   */
  public static UserRecommendationsModelImpl newInstance(CoroutineApiService coroutineApiService, CoroutineScope coroutineScope) {
    return new UserRecommendationsModelImpl(coroutineApiService, coroutineScope);
  }
}
