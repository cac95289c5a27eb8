/*
 * Assembles PropertyAlertMainViewModel from four dependencies: a DispatcherProvider, the use case
 * that reads whether the user has seen the new property alert driver, a ScreenDisplayRuleEngine
 * and a SavedSearchHelper. create() stores one Provider for each of them. get() reads all four in
 * that order and passes the results to newInstance(), which calls the constructor directly. No
 * instance is kept, so every get() builds a separate view model.
 */
package au.com.obtedex.propertyalerts.screen.main;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.propertyalerts.helper.SavedSearchHelper;
import au.com.obtedex.propertyalerts.helper.ScreenDisplayRuleEngine;
import au.com.obtedex.userclient.businesslogic.usecases.newproperty.GetHasUserSeenNewPropertyAlertDriverUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertMainViewModel_Factory implements Factory<PropertyAlertMainViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetHasUserSeenNewPropertyAlertDriverUseCase> getHasUserSeenNewPropertyAlertDriverUseCaseProvider;

  /**
   * This provider and the helper provider are typed to interfaces, so the view model receives
   * whatever these providers return, which need not be the Impl classes built by the
   * helper-package factories.
   */
  private final Provider<ScreenDisplayRuleEngine> engineProvider;

  private final Provider<SavedSearchHelper> savedSearchHelperProvider;

  /**
   * The constructor is private so callers go through create(), and it only stores the providers
   * without calling any of them.
   */
  private PropertyAlertMainViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetHasUserSeenNewPropertyAlertDriverUseCase> getHasUserSeenNewPropertyAlertDriverUseCaseProvider,
      Provider<ScreenDisplayRuleEngine> engineProvider,
      Provider<SavedSearchHelper> savedSearchHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getHasUserSeenNewPropertyAlertDriverUseCaseProvider = getHasUserSeenNewPropertyAlertDriverUseCaseProvider;
    this.engineProvider = engineProvider;
    this.savedSearchHelperProvider = savedSearchHelperProvider;
  }

  @Override
  public PropertyAlertMainViewModel get() {
    // Each provider is asked once per call, left to right in constructor order, and if any get()
    // throws, no view model is built.
    return newInstance(dispatcherProvider.get(), getHasUserSeenNewPropertyAlertDriverUseCaseProvider.get(), engineProvider.get(), savedSearchHelperProvider.get());
  }

  public static PropertyAlertMainViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetHasUserSeenNewPropertyAlertDriverUseCase> getHasUserSeenNewPropertyAlertDriverUseCaseProvider,
      Provider<ScreenDisplayRuleEngine> engineProvider,
      Provider<SavedSearchHelper> savedSearchHelperProvider) {
    return new PropertyAlertMainViewModel_Factory(dispatcherProvider, getHasUserSeenNewPropertyAlertDriverUseCaseProvider, engineProvider, savedSearchHelperProvider);
  }

  /**
   * Takes ready-made instances, so the providers can be bypassed, but the argument order must
   * match the view model constructor.
   */
  public static PropertyAlertMainViewModel newInstance(DispatcherProvider dispatcher,
      GetHasUserSeenNewPropertyAlertDriverUseCase getHasUserSeenNewPropertyAlertDriverUseCase,
      ScreenDisplayRuleEngine engine, SavedSearchHelper savedSearchHelper) {
    return new PropertyAlertMainViewModel(dispatcher, getHasUserSeenNewPropertyAlertDriverUseCase, engine, savedSearchHelper);
  }
}
