/*
 * Builds PropertyTypeOldScreenViewModel instances from four Dagger providers. The only way to
 * obtain the factory is create, which stores the providers. Each later get call pulls one value
 * from every provider and passes them to newInstance, which calls the view model constructor. The
 * factory never keeps a built view model, so every get returns a new one.
 */
package au.com.obtedex.searchui.presentation.screens.propertytype.old;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase;
import au.com.obtedex.searchui.util.SearchGA4TrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyTypeOldScreenViewModel_Factory implements Factory<PropertyTypeOldScreenViewModel> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved only when get
   * runs, not when the factory is created.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  private final Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider;

  /**
   * Private, so create is the only way in. No provider is checked for null here, so a null one
   * fails with NullPointerException only when get first calls it.
   */
  private PropertyTypeOldScreenViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.saveSearchCriteriaUseCaseProvider = saveSearchCriteriaUseCaseProvider;
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
    this.searchGA4TrackingEventHelperProvider = searchGA4TrackingEventHelperProvider;
  }

  /**
   * Java evaluates the arguments left to right. If one provider throws, the providers after it are
   * not asked and no view model is built.
   */
  @Override
  public PropertyTypeOldScreenViewModel get() {
    return newInstance(dispatcherProvider.get(), saveSearchCriteriaUseCaseProvider.get(), getSavedSearchCriteriaUseCaseProvider.get(), searchGA4TrackingEventHelperProvider.get());
  }

  public static PropertyTypeOldScreenViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider) {
    return new PropertyTypeOldScreenViewModel_Factory(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider, searchGA4TrackingEventHelperProvider);
  }

  /**
   * Can build a view model from ready values without any providers. The argument order must match
   * the view model constructor's parameter order.
   */
  public static PropertyTypeOldScreenViewModel newInstance(DispatcherProvider dispatcherProvider,
      SaveSearchCriteriaUseCase saveSearchCriteriaUseCase,
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase,
      SearchGA4TrackingEventHelper searchGA4TrackingEventHelper) {
    return new PropertyTypeOldScreenViewModel(dispatcherProvider, saveSearchCriteriaUseCase, getSavedSearchCriteriaUseCase, searchGA4TrackingEventHelper);
  }
}
