/*
 * Builds an AllFilterScreenViewModel for Dagger from four dependency providers: a dispatcher
 * provider, the save and get search-criteria use cases, and a property-size filter feature. The
 * constructor and the static create only store the providers. Nothing is resolved until get()
 * runs, which takes one value from each provider and hands them to newInstance, which calls the
 * view model constructor. No instance is cached here, so each get() call yields a new view model.
 */
package au.com.obtedex.searchui.presentation.screens.allfilters;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase;
import au.com.obtedex.searchui.setup.PropertySizeFilterFeature;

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
public final class AllFilterScreenViewModel_Factory implements Factory<AllFilterScreenViewModel> {
  // The dependencies are held as providers rather than values, so each one is fetched at get()
  // time instead of when the factory is built.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  private final Provider<PropertySizeFilterFeature> propertySizeFilterFeatureProvider;

  public AllFilterScreenViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<PropertySizeFilterFeature> propertySizeFilterFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.saveSearchCriteriaUseCaseProvider = saveSearchCriteriaUseCaseProvider;
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
    this.propertySizeFilterFeatureProvider = propertySizeFilterFeatureProvider;
  }

  // Resolves the providers in parameter order, dispatcher first and property-size feature last.
  // Whether repeated calls share dependencies depends on what each provider returns.
  @Override
  public AllFilterScreenViewModel get() {
    return newInstance(dispatcherProvider.get(), saveSearchCriteriaUseCaseProvider.get(), getSavedSearchCriteriaUseCaseProvider.get(), propertySizeFilterFeatureProvider.get());
  }

  public static AllFilterScreenViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<PropertySizeFilterFeature> propertySizeFilterFeatureProvider) {
    return new AllFilterScreenViewModel_Factory(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider, propertySizeFilterFeatureProvider);
  }

  // Takes dependencies that are already resolved, so callers can build the view model without
  // providers. The argument order must match the view model constructor.
  public static AllFilterScreenViewModel newInstance(DispatcherProvider dispatcherProvider,
      SaveSearchCriteriaUseCase saveSearchCriteriaUseCase,
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase,
      PropertySizeFilterFeature propertySizeFilterFeature) {
    return new AllFilterScreenViewModel(dispatcherProvider, saveSearchCriteriaUseCase, getSavedSearchCriteriaUseCase, propertySizeFilterFeature);
  }
}
