/*
 * Supplies the website config use case under its generic type. create pairs a module instance with
 * the provider of the concrete use case. get resolves the use case and hands it through the
 * module's provider method. Because this module is a class rather than an object, an instance of
 * it has to be kept and passed in.
 */
package au.com.obtedex.webviewclient.di;

import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebViewWebsiteConfigUseCaseImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The website config use case under its generic type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory implements Factory<BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>> {
  // Needed because WebViewUseCaseModule is a class, so its provider method is an instance method
  // and cannot be called statically.
  private final WebViewUseCaseModule module;

  // Resolved on each get, and this factory caches nothing. The Singleton scope named in its
  // metadata has to be applied by whatever wraps the factory.
  private final Provider<GetWebViewWebsiteConfigUseCaseImpl> useCaseProvider;

  private WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory(WebViewUseCaseModule module, Provider<GetWebViewWebsiteConfigUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BaseUseCase<GetWebViewWebsiteConfigParamEntity, String> get() {
    return bindsGetCommonWebsiteConfigUseCase(module, useCaseProvider.get());
  }

  public static WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory create(WebViewUseCaseModule module, Provider<GetWebViewWebsiteConfigUseCaseImpl> useCaseProvider) {
    return new WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory(module, useCaseProvider);
  }

  public static BaseUseCase<GetWebViewWebsiteConfigParamEntity, String> bindsGetCommonWebsiteConfigUseCase(WebViewUseCaseModule instance, GetWebViewWebsiteConfigUseCaseImpl useCase) {
    // The module method returns its argument unchanged, so the result is the very object the
    // provider gave. The check only rejects a null result.
    return Preconditions.checkNotNullFromProvides(instance.bindsGetCommonWebsiteConfigUseCase(useCase));
  }
}
