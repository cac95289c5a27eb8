/*
 * Provides the BaseUseCase<String, ResultWrapper<String>> binding by handing a
 * GetWebSessionUrlUseCaseImpl to WebViewUseCaseModule's bindsGetWebSessionUrlUseCase and returning
 * what that method gives back. The module method is an instance method, so the factory keeps the
 * module object alongside the provider and passes it on each call.
 */
package au.com.obtedex.webviewclient.di;

import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.network.util.ResultWrapper;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebSessionUrlUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the metadata records the Singleton scope. get itself keeps no instance and calls the module
 * on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory implements Factory<BaseUseCase<String, ResultWrapper<String>>> {
  private final WebViewUseCaseModule module;

  private final Provider<GetWebSessionUrlUseCaseImpl> useCaseProvider;

  public WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory(WebViewUseCaseModule module,
      Provider<GetWebSessionUrlUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BaseUseCase<String, ResultWrapper<String>> get() {
    return bindsGetWebSessionUrlUseCase(module, useCaseProvider.get());
  }

  public static WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory create(
      WebViewUseCaseModule module,
      Provider<GetWebSessionUrlUseCaseImpl> useCaseProvider) {
    return new WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory(module, useCaseProvider);
  }

  public static BaseUseCase<String, ResultWrapper<String>> bindsGetWebSessionUrlUseCase(
      WebViewUseCaseModule instance, GetWebSessionUrlUseCaseImpl useCase) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.bindsGetWebSessionUrlUseCase(useCase));
  }
}
