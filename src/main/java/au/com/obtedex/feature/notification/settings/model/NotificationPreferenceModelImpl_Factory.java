/*
 * Supplies NotificationPreferenceModelImpl to Dagger by combining the API service, a coroutine
 * scope and the saved-search model, each taken from its own provider. get fetches every dependency
 * again on each call and forwards them to newInstance. Any sharing of a single model instance must
 * therefore come from scoping outside this factory.
 */
package au.com.obtedex.feature.notification.settings.model;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferenceModelImpl_Factory implements Factory<NotificationPreferenceModelImpl> {
  private final Provider<CoroutineApiService> apiServiceProvider;

  /**
   * The factory only forwards this scope; it never creates or cancels one itself.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SavedSearchModel> savedSearchModelProvider;

  public NotificationPreferenceModelImpl_Factory(Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SavedSearchModel> savedSearchModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
  }

  @Override
  public NotificationPreferenceModelImpl get() {
    // Arguments follow the constructor's order: service, then scope, then saved-search model.
    return newInstance(apiServiceProvider.get(), coroutineScopeProvider.get(), savedSearchModelProvider.get());
  }

  public static NotificationPreferenceModelImpl_Factory create(
      Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SavedSearchModel> savedSearchModelProvider) {
    return new NotificationPreferenceModelImpl_Factory(apiServiceProvider, coroutineScopeProvider, savedSearchModelProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the model directly, bypassing the
   * providers.
   */
  public static NotificationPreferenceModelImpl newInstance(CoroutineApiService apiService,
      CoroutineScope coroutineScope, SavedSearchModel savedSearchModel) {
    return new NotificationPreferenceModelImpl(apiService, coroutineScope, savedSearchModel);
  }
}
