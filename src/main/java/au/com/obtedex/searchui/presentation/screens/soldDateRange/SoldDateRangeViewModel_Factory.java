/*
 * Supplies SoldDateRangeViewModel instances to Dagger, built from a dispatcher provider plus the
 * use cases that save and read saved search criteria. The factory keeps three providers from its
 * constructor or the static create. Only when get() runs does it resolve them and pass the values
 * to newInstance, which calls the view model constructor. Nothing is memoised, so each get()
 * produces a separate view model.
 */
package au.com.obtedex.searchui.presentation.screens.soldDateRange;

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
public final class SoldDateRangeViewModel_Factory implements Factory<SoldDateRangeViewModel> {
  // Stored unresolved, and get() fetches from it on every call.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  public SoldDateRangeViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.saveSearchCriteriaUseCaseProvider = saveSearchCriteriaUseCaseProvider;
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
  }

  // Fetches the dispatcher, the save use case and the get use case in that order. If any provider
  // throws, construction stops before the view model exists.
  @Override
  public SoldDateRangeViewModel get() {
    return newInstance(dispatcherProvider.get(), saveSearchCriteriaUseCaseProvider.get(), getSavedSearchCriteriaUseCaseProvider.get());
  }

  public static SoldDateRangeViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider) {
    return new SoldDateRangeViewModel_Factory(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider);
  }

  // Static, so dependencies resolved elsewhere can be passed in directly without a factory
  // instance.
  public static SoldDateRangeViewModel newInstance(DispatcherProvider dispatcherProvider,
      SaveSearchCriteriaUseCase saveSearchCriteriaUseCase,
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase) {
    return new SoldDateRangeViewModel(dispatcherProvider, saveSearchCriteriaUseCase, getSavedSearchCriteriaUseCase);
  }
}
