/*
 * Fills the logger field of an existing DomainWebViewActivity: injectMembers takes a WebViewLogger
 * from the provider and assigns it through injectLogger.
 */
package au.com.obtedex.feature.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DomainWebViewActivity_MembersInjector implements MembersInjector<DomainWebViewActivity> {
  private final Provider<WebViewLogger> loggerProvider;

  public DomainWebViewActivity_MembersInjector(Provider<WebViewLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(DomainWebViewActivity instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, so logger must stay visible from this package. Because it is set
   * only after the activity exists, it is still unset inside the constructor.
   */
  @InjectedFieldSignature("au.com.obtedex.feature.webview.DomainWebViewActivity.logger")
  public static void injectLogger(DomainWebViewActivity instance, WebViewLogger logger) {
    instance.logger = logger;
  }
}
