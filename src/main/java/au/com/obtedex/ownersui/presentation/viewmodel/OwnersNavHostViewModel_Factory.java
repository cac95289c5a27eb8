/*
 * Builds OwnersNavHostViewModel from a DispatcherProvider and a use case typed only as
 * BaseUseCase, with GetOwnersWebsiteConfigParamsEntity as its parameter and String as its result.
 * Because the dependency is requested through that generic interface, the component's binding for
 * BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String> decides which implementation is
 * injected. get() resolves both Providers on each call, and newInstance forwards them to the
 * constructor.
 */
package au.com.obtedex.ownersui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnersNavHostViewModel_Factory implements Factory<OwnersNavHostViewModel> {
  /**
   * Both type arguments are part of the key this Provider is bound to. Changing either one
   * requires a matching binding for the new generic type.
   */
  private final Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> getOwnersWebsiteConfigUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public OwnersNavHostViewModel_Factory(
      Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> getOwnersWebsiteConfigUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getOwnersWebsiteConfigUseCaseProvider = getOwnersWebsiteConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OwnersNavHostViewModel get() {
    // The use case is passed first and the dispatcher second, matching the constructor's parameter
    // order.
    return newInstance(getOwnersWebsiteConfigUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static OwnersNavHostViewModel_Factory create(
      Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> getOwnersWebsiteConfigUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OwnersNavHostViewModel_Factory(getOwnersWebsiteConfigUseCaseProvider, dispatcherProvider);
  }

  public static OwnersNavHostViewModel newInstance(
      BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String> getOwnersWebsiteConfigUseCase,
      DispatcherProvider dispatcherProvider) {
    return new OwnersNavHostViewModel(getOwnersWebsiteConfigUseCase, dispatcherProvider);
  }
}
