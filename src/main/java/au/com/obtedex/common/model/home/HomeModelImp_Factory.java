/*
 * Builds HomeModelImp objects for Dagger. get resolves a CoroutineApiService and a kotlinx
 * CoroutineScope from their providers and passes them to newInstance, which calls the HomeModelImp
 * constructor. Nothing is cached here, so each get creates a new model.
 */
package au.com.obtedex.common.model.home;

import au.com.obtedex.common.api.CoroutineApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeModelImp_Factory implements Factory<HomeModelImp> {
  private final Provider<CoroutineApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public HomeModelImp_Factory(Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public HomeModelImp get() {
    // The api service is fetched before the scope to match the constructor's parameter order, and
    // because a direct constructor call cannot return null, no null check is made.
    return newInstance(apiServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static HomeModelImp_Factory create(Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new HomeModelImp_Factory(apiServiceProvider, coroutineScopeProvider);
  }

  public static HomeModelImp newInstance(CoroutineApiService apiService,
      CoroutineScope coroutineScope) {
    return new HomeModelImp(apiService, coroutineScope);
  }
}
