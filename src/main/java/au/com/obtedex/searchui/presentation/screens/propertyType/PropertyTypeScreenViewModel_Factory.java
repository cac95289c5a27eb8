/*
 * Creates a PropertyTypeScreenViewModel for Dagger from three providers: a dispatcher provider and
 * the save and get search-criteria use cases. Construction, directly or through the static create,
 * only keeps the providers. get() then asks each one for a value and passes the values to
 * newInstance, which invokes the view model constructor. The factory stores no result, so every
 * get() returns a fresh view model.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyTypeScreenViewModel_Factory implements Factory<PropertyTypeScreenViewModel> {
  // The dependencies are kept as providers rather than values, so resolution waits until get() and
  // happens again on each call.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  public PropertyTypeScreenViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.saveSearchCriteriaUseCaseProvider = saveSearchCriteriaUseCaseProvider;
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
  }

  @Override
  public PropertyTypeScreenViewModel get() {
    // The resolved values follow the newInstance parameter order: dispatcher, then the save use
    // case, then the get use case.
    return newInstance(dispatcherProvider.get(), saveSearchCriteriaUseCaseProvider.get(), getSavedSearchCriteriaUseCaseProvider.get());
  }

  public static PropertyTypeScreenViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider) {
    return new PropertyTypeScreenViewModel_Factory(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider);
  }

  // Lets callers that already hold the three dependencies skip the providers entirely.
  public static PropertyTypeScreenViewModel newInstance(DispatcherProvider dispatcherProvider,
      SaveSearchCriteriaUseCase saveSearchCriteriaUseCase,
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase) {
    return new PropertyTypeScreenViewModel(dispatcherProvider, saveSearchCriteriaUseCase, getSavedSearchCriteriaUseCase);
  }
}
