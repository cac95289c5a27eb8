/*
 * Binds the WebViewLogger interface through AppModule.provideWebViewLogger. get() pulls a
 * WebViewLoggerImpl from the provider and hands it, with the module instance, to the static
 * helper, which calls the module's instance method and rejects a null result. The scope metadata
 * names SingleInstanceIn, but this factory keeps no value of its own, so each get() repeats the
 * provider call and the module call.
 */
package au.com.obtedex.inject;

import au.com.obtedex.feature.webview.WebViewLogger;
import au.com.obtedex.feature.webview.WebViewLoggerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
public final class AppModule_ProvideWebViewLoggerFactory implements Factory<WebViewLogger> {
  /**
   * Held because provideWebViewLogger is an instance method of AppModule, not a static one.
   */
  private final AppModule module;

  private final Provider<WebViewLoggerImpl> webViewLoggerProvider;

  public AppModule_ProvideWebViewLoggerFactory(AppModule module,
      Provider<WebViewLoggerImpl> webViewLoggerProvider) {
    this.module = module;
    this.webViewLoggerProvider = webViewLoggerProvider;
  }

  @Override
  public WebViewLogger get() {
    return provideWebViewLogger(module, webViewLoggerProvider.get());
  }

  public static AppModule_ProvideWebViewLoggerFactory create(AppModule module,
      Provider<WebViewLoggerImpl> webViewLoggerProvider) {
    return new AppModule_ProvideWebViewLoggerFactory(module, webViewLoggerProvider);
  }

  public static WebViewLogger provideWebViewLogger(AppModule instance,
      WebViewLoggerImpl webViewLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewLogger(webViewLogger));
  }
}
