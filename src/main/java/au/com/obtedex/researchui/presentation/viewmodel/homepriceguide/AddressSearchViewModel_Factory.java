/*
 * Builds AddressSearchViewModel objects for Dagger from three injected providers: a dispatcher
 * provider, a suggested-properties use case and a tracking helper. A factory is made once through
 * create, which stores the three providers. Each later call to get asks every provider for its
 * current value and passes the results to newInstance, which calls the view model constructor.
 */
package au.com.obtedex.researchui.presentation.viewmodel.homepriceguide;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertiesUseCase;
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get call constructs a fresh view model, and this class keeps no instance of its own.
 * Whether dependencies are shared between view models depends only on what the stored providers
 * return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSuggestedPropertiesUseCase> getSuggestedPropertiesUseCaseProvider;

  private final Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider;

  private AddressSearchViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertiesUseCase> getSuggestedPropertiesUseCaseProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getSuggestedPropertiesUseCaseProvider = getSuggestedPropertiesUseCaseProvider;
    this.hpgTrackingHelperProvider = hpgTrackingHelperProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Providers are resolved left to right, dispatcher first, in the same order as the constructor
    // parameters.
    return newInstance(dispatcherProvider.get(), getSuggestedPropertiesUseCaseProvider.get(), hpgTrackingHelperProvider.get());
  }

  public static AddressSearchViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertiesUseCase> getSuggestedPropertiesUseCaseProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    return new AddressSearchViewModel_Factory(dispatcherProvider, getSuggestedPropertiesUseCaseProvider, hpgTrackingHelperProvider);
  }

  public static AddressSearchViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSuggestedPropertiesUseCase getSuggestedPropertiesUseCase,
      HPGTrackingEventHelper hpgTrackingHelper) {
    return new AddressSearchViewModel(dispatcherProvider, getSuggestedPropertiesUseCase, hpgTrackingHelper);
  }
}
