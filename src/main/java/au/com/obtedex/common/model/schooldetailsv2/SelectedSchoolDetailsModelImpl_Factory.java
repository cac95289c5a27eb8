/*
 * Dagger factory that builds SelectedSchoolDetailsModelImpl from providers of the coroutine API
 * service and the coroutine scope; each get() asks both providers and builds a new model.
 */
package au.com.obtedex.common.model.schooldetailsv2;

import au.com.obtedex.common.api.CoroutineApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedSchoolDetailsModelImpl_Factory implements Factory<SelectedSchoolDetailsModelImpl> {
  private final Provider<CoroutineApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Providers are kept rather than their values, so each dependency is fetched only when a model
   * is built.
   */
  public SelectedSchoolDetailsModelImpl_Factory(Provider<CoroutineApiService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SelectedSchoolDetailsModelImpl get() {
    return newInstance(apiServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static SelectedSchoolDetailsModelImpl_Factory create(Provider<CoroutineApiService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SelectedSchoolDetailsModelImpl_Factory(apiServiceProvider, coroutineScopeProvider);
  }

  /**
   * Static builder for callers that already hold both values; the argument order is API service,
   * then coroutine scope.
   */
  public static SelectedSchoolDetailsModelImpl newInstance(CoroutineApiService apiService, CoroutineScope coroutineScope) {
    return new SelectedSchoolDetailsModelImpl(apiService, coroutineScope);
  }
}
