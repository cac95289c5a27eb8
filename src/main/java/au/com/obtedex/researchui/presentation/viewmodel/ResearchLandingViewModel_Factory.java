/*
 * Supplies ResearchLandingViewModel objects to Dagger from providers of a dispatcher, the
 * tracked-properties use case and the research tracking helper. create builds the factory around
 * those providers. get draws one value from each provider on every call and passes them through
 * newInstance. newInstance is a plain constructor call that can be used when the three values are
 * already at hand. The factory holds only the three final provider references.
 */
package au.com.obtedex.researchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetTrackedPropertiesUseCase;
import au.com.obtedex.researchui.tracking.ResearchTrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResearchLandingViewModel_Factory implements Factory<ResearchLandingViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetTrackedPropertiesUseCase> getTrackedPropertiesUseCaseProvider;

  private final Provider<ResearchTrackingEventHelper> researchTrackingHelperProvider;

  // The constructor is private, so instances come only from create.
  private ResearchLandingViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetTrackedPropertiesUseCase> getTrackedPropertiesUseCaseProvider,
      Provider<ResearchTrackingEventHelper> researchTrackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getTrackedPropertiesUseCaseProvider = getTrackedPropertiesUseCaseProvider;
    this.researchTrackingHelperProvider = researchTrackingHelperProvider;
  }

  @Override
  public ResearchLandingViewModel get() {
    // Values are fetched in the constructor's parameter order, dispatcher first, and a new view
    // model is built on each call. Nothing is cached here.
    return newInstance(dispatcherProvider.get(), getTrackedPropertiesUseCaseProvider.get(), researchTrackingHelperProvider.get());
  }

  public static ResearchLandingViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetTrackedPropertiesUseCase> getTrackedPropertiesUseCaseProvider,
      Provider<ResearchTrackingEventHelper> researchTrackingHelperProvider) {
    return new ResearchLandingViewModel_Factory(dispatcherProvider, getTrackedPropertiesUseCaseProvider, researchTrackingHelperProvider);
  }

  public static ResearchLandingViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetTrackedPropertiesUseCase getTrackedPropertiesUseCase,
      ResearchTrackingEventHelper researchTrackingHelper) {
    // Arguments are positional, so their order must match the ResearchLandingViewModel
    // constructor.
    return new ResearchLandingViewModel(dispatcherProvider, getTrackedPropertiesUseCase, researchTrackingHelper);
  }
}
