/*
 * Builds HomePriceGuideViewModel objects for Dagger from four providers: dispatcher,
 * property-profile use case, following-status use case and tracking helper. create wraps the
 * providers in a factory whose fields never change afterwards. get resolves each provider on every
 * call and hands the four values to newInstance, which runs the view model constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers
 * entirely.
 */
package au.com.obtedex.researchui.presentation.viewmodel.homepriceguide;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.homepriceguideclient.businesslogic.usecase.GetPropertyProfileUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get call builds a new HomePriceGuideViewModel; the factory itself caches nothing between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomePriceGuideViewModel_Factory implements Factory<HomePriceGuideViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetPropertyProfileUseCase> getPropertyProfileUseCaseProvider;

  private final Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider;

  private final Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider;

  // Private, so create is the only way to obtain this factory. The providers are stored as given
  // without a null check, so a null provider only fails when get dereferences it.
  private HomePriceGuideViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPropertyProfileUseCase> getPropertyProfileUseCaseProvider,
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getPropertyProfileUseCaseProvider = getPropertyProfileUseCaseProvider;
    this.getPropertyFollowingStatusUseCaseProvider = getPropertyFollowingStatusUseCaseProvider;
    this.hpgTrackingHelperProvider = hpgTrackingHelperProvider;
  }

  @Override
  public HomePriceGuideViewModel get() {
    // Argument order must match newInstance and the view model constructor: dispatcher, profile
    // use case, following-status use case, tracking helper. The two use-case parameters have
    // distinct types, so swapping them would not compile.
    return newInstance(dispatcherProvider.get(), getPropertyProfileUseCaseProvider.get(), getPropertyFollowingStatusUseCaseProvider.get(), hpgTrackingHelperProvider.get());
  }

  public static HomePriceGuideViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPropertyProfileUseCase> getPropertyProfileUseCaseProvider,
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    return new HomePriceGuideViewModel_Factory(dispatcherProvider, getPropertyProfileUseCaseProvider, getPropertyFollowingStatusUseCaseProvider, hpgTrackingHelperProvider);
  }

  public static HomePriceGuideViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetPropertyProfileUseCase getPropertyProfileUseCase,
      GetPropertyFollowingStatusUseCase getPropertyFollowingStatusUseCase,
      HPGTrackingEventHelper hpgTrackingHelper) {
    return new HomePriceGuideViewModel(dispatcherProvider, getPropertyProfileUseCase, getPropertyFollowingStatusUseCase, hpgTrackingHelper);
  }
}
