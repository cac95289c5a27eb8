/*
 * Supplies ResearchNavHostViewModel objects to Dagger from providers of the owners website config
 * use case, a dispatcher and the property following status use case. create wraps the providers,
 * and get pulls a fresh value from each on every call and forwards them to newInstance.
 * newInstance calls the constructor directly. Unlike in the landing view model factory, the
 * dispatcher comes second here, so the argument order follows this view model's own constructor.
 */
package au.com.obtedex.researchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;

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
public final class ResearchNavHostViewModel_Factory implements Factory<ResearchNavHostViewModel> {
  private final Provider<GetOwnersWebsiteConfigUseCase> getOwnersWebsiteConfigUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider;

  // The constructor is private, so create is the entry point. Each provider is stored unchanged.
  private ResearchNavHostViewModel_Factory(
      Provider<GetOwnersWebsiteConfigUseCase> getOwnersWebsiteConfigUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider) {
    this.getOwnersWebsiteConfigUseCaseProvider = getOwnersWebsiteConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getPropertyFollowingStatusUseCaseProvider = getPropertyFollowingStatusUseCaseProvider;
  }

  @Override
  public ResearchNavHostViewModel get() {
    // Providers are queried left to right: the config use case, then the dispatcher, then the
    // following status use case. A provider that throws stops construction before the view model
    // exists.
    return newInstance(getOwnersWebsiteConfigUseCaseProvider.get(), dispatcherProvider.get(), getPropertyFollowingStatusUseCaseProvider.get());
  }

  public static ResearchNavHostViewModel_Factory create(
      Provider<GetOwnersWebsiteConfigUseCase> getOwnersWebsiteConfigUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider) {
    return new ResearchNavHostViewModel_Factory(getOwnersWebsiteConfigUseCaseProvider, dispatcherProvider, getPropertyFollowingStatusUseCaseProvider);
  }

  public static ResearchNavHostViewModel newInstance(
      GetOwnersWebsiteConfigUseCase getOwnersWebsiteConfigUseCase,
      DispatcherProvider dispatcherProvider,
      GetPropertyFollowingStatusUseCase getPropertyFollowingStatusUseCase) {
    // Null values are passed on unchecked, so any rejection of them happens in the
    // ResearchNavHostViewModel constructor.
    return new ResearchNavHostViewModel(getOwnersWebsiteConfigUseCase, dispatcherProvider, getPropertyFollowingStatusUseCase);
  }
}
