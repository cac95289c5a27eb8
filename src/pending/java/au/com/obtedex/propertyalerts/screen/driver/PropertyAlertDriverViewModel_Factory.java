/*
 * Creates PropertyAlertDriverViewModel from five dependencies: a DispatcherProvider, the use case
 * that sets whether the user has seen the new property alert driver, a SavedSearchHelper, a
 * TrackingHelper and a TrackingEventHelper. create() only captures the providers, and get() is the
 * only place they are queried, so building the factory creates none of the dependencies. get()
 * resolves all five in constructor order and passes them to newInstance(), which calls the
 * constructor. Each call yields a new view model.
 */
package au.com.obtedex.propertyalerts.screen.driver;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.propertyalerts.helper.SavedSearchHelper;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.propertyalerts.tracking.TrackingHelper;
import au.com.obtedex.userclient.businesslogic.usecases.newproperty.SetHasUserSeenNewPropertyAlertDriverUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertDriverViewModel_Factory implements Factory<PropertyAlertDriverViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * This factory takes the Set variant of the has-seen-driver use case, whereas the main view
   * model factory takes the Get variant.
   */
  private final Provider<SetHasUserSeenNewPropertyAlertDriverUseCase> setHasUserSeenNewPropertyAlertDriverUseCaseProvider;

  /**
   * This provider is typed to the SavedSearchHelper interface; SavedSearchHelperImpl_Factory
   * builds an implementation, but the object that arrives here depends on whatever supplies this
   * provider.
   */
  private final Provider<SavedSearchHelper> savedSearchHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  private PropertyAlertDriverViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SetHasUserSeenNewPropertyAlertDriverUseCase> setHasUserSeenNewPropertyAlertDriverUseCaseProvider,
      Provider<SavedSearchHelper> savedSearchHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.setHasUserSeenNewPropertyAlertDriverUseCaseProvider = setHasUserSeenNewPropertyAlertDriverUseCaseProvider;
    this.savedSearchHelperProvider = savedSearchHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
  }

  @Override
  public PropertyAlertDriverViewModel get() {
    // The providers are called left to right, so a provider that builds its own dependencies
    // finishes its whole chain before the next provider starts.
    return newInstance(dispatcherProvider.get(), setHasUserSeenNewPropertyAlertDriverUseCaseProvider.get(), savedSearchHelperProvider.get(), trackingHelperProvider.get(), trackingEventHelperProvider.get());
  }

  public static PropertyAlertDriverViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SetHasUserSeenNewPropertyAlertDriverUseCase> setHasUserSeenNewPropertyAlertDriverUseCaseProvider,
      Provider<SavedSearchHelper> savedSearchHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider) {
    return new PropertyAlertDriverViewModel_Factory(dispatcherProvider, setHasUserSeenNewPropertyAlertDriverUseCaseProvider, savedSearchHelperProvider, trackingHelperProvider, trackingEventHelperProvider);
  }

  /**
   * The parameter order mirrors the constructor, so changing the view model constructor means
   * updating this signature, get() and create() together.
   */
  public static PropertyAlertDriverViewModel newInstance(DispatcherProvider dispatcher,
      SetHasUserSeenNewPropertyAlertDriverUseCase setHasUserSeenNewPropertyAlertDriverUseCase,
      SavedSearchHelper savedSearchHelper, TrackingHelper trackingHelper,
      TrackingEventHelper trackingEventHelper) {
    return new PropertyAlertDriverViewModel(dispatcher, setHasUserSeenNewPropertyAlertDriverUseCase, savedSearchHelper, trackingHelper, trackingEventHelper);
  }
}
