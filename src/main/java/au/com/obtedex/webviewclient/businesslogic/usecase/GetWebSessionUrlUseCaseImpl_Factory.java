/*
 * Creates GetWebSessionUrlUseCaseImpl for Dagger from a WebViewRepository and a use case that maps
 * a GetWebViewWebsiteConfigParamEntity to a String. create wraps providers for both, and get
 * resolves them and passes them to newInstance, which calls the implementation's constructor. The
 * factory is unscoped and stores no instance, so each get yields a new implementation object.
 */
package au.com.obtedex.webviewclient.businesslogic.usecase;

import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity;
import au.com.obtedex.webviewclient.data.repository.WebViewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWebSessionUrlUseCaseImpl_Factory implements Factory<GetWebSessionUrlUseCaseImpl> {
  private final Provider<WebViewRepository> repositoryProvider;

  /**
   * This provider is typed by the generic BaseUseCase interface rather than a concrete class, so
   * the component's binding for BaseUseCase<GetWebViewWebsiteConfigParamEntity, String> decides
   * what gets injected.
   */
  private final Provider<BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>> getCommonWebsiteConfigUseCaseProvider;

  public GetWebSessionUrlUseCaseImpl_Factory(Provider<WebViewRepository> repositoryProvider,
      Provider<BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>> getCommonWebsiteConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCommonWebsiteConfigUseCaseProvider = getCommonWebsiteConfigUseCaseProvider;
  }

  @Override
  public GetWebSessionUrlUseCaseImpl get() {
    // The repository is resolved before the config use case.
    return newInstance(repositoryProvider.get(), getCommonWebsiteConfigUseCaseProvider.get());
  }

  public static GetWebSessionUrlUseCaseImpl_Factory create(
      Provider<WebViewRepository> repositoryProvider,
      Provider<BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>> getCommonWebsiteConfigUseCaseProvider) {
    return new GetWebSessionUrlUseCaseImpl_Factory(repositoryProvider, getCommonWebsiteConfigUseCaseProvider);
  }

  public static GetWebSessionUrlUseCaseImpl newInstance(WebViewRepository repository,
      BaseUseCase<GetWebViewWebsiteConfigParamEntity, String> getCommonWebsiteConfigUseCase) {
    return new GetWebSessionUrlUseCaseImpl(repository, getCommonWebsiteConfigUseCase);
  }
}
