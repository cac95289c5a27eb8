/*
 * Builds PropertyAlertPreferenceModelImpl from three providers: the saved search model, the update
 * use case and the coroutine scope. get() asks each provider once per call, in constructor order,
 * and passes the results to newInstance. create() wraps the providers in a new factory, and
 * newInstance can be used directly when the three values are already at hand.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertPreferenceModelImpl_Factory implements Factory<PropertyAlertPreferenceModelImpl> {
  private final Provider<SavedSearchModel> savedSearchModelProvider;

  private final Provider<UpdateSavedSearchUseCase> updateSavedSearchProvider;

  /**
   * The model launches its server saves in this scope, so they are cancelled only when this scope
   * is cancelled.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PropertyAlertPreferenceModelImpl_Factory(Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<UpdateSavedSearchUseCase> updateSavedSearchProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.savedSearchModelProvider = savedSearchModelProvider;
    this.updateSavedSearchProvider = updateSavedSearchProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PropertyAlertPreferenceModelImpl get() {
    // Each get() makes a new model, and each new model subscribes to the saved search model again
    // in its init block. This factory shares no instance between calls.
    return newInstance(savedSearchModelProvider.get(), updateSavedSearchProvider.get(), coroutineScopeProvider.get());
  }

  public static PropertyAlertPreferenceModelImpl_Factory create(Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<UpdateSavedSearchUseCase> updateSavedSearchProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PropertyAlertPreferenceModelImpl_Factory(savedSearchModelProvider, updateSavedSearchProvider, coroutineScopeProvider);
  }

  public static PropertyAlertPreferenceModelImpl newInstance(SavedSearchModel savedSearchModel,
      UpdateSavedSearchUseCase updateSavedSearch, CoroutineScope coroutineScope) {
    return new PropertyAlertPreferenceModelImpl(savedSearchModel, updateSavedSearch, coroutineScope);
  }
}
