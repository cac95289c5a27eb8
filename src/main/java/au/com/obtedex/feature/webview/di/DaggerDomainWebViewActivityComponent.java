/*
 * Implements the web view component by calling each provider directly. The builder checks that the
 * API services, application and weak activity were all set, then passes them with a new use-case
 * module to the private constructor. webViewClient joins the weak activity, a sold-listing config
 * made from the web base URL and a new logger. getWebSessionUrlUseCase builds a chain that starts
 * from the API services' Retrofit. It runs through the Bondi service, remote data source and
 * repository to the session use case, which also gets the website config use case, and wraps the
 * result for Rx callers.
 */
package au.com.obtedex.feature.webview.di;

import android.app.Activity;

import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.ApiServicesComponent;
import au.com.obtedex.common.websiteconfig.ListingWebsiteConfig;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory;
import au.com.obtedex.feature.webview.DomainWebViewClient;
import au.com.obtedex.feature.webview.GetWebSessionUrlUseCase;
import au.com.obtedex.feature.webview.WebViewLogger;
import au.com.obtedex.feature.webview.WebViewLoggerImpl;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebSessionUrlUseCaseImpl_Factory;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebViewWebsiteConfigUseCaseImpl_Factory;
import au.com.obtedex.webviewclient.data.remote.WebViewRemoteDataSourceImpl_Factory;
import au.com.obtedex.webviewclient.data.repository.WebViewRepositoryImpl_Factory;
import au.com.obtedex.webviewclient.di.WebViewClientModule_ProvidesBondiServiceFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;

import java.lang.ref.WeakReference;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the web view's graph from the API services, the application and the weakly held activity.
 * Nothing is scoped: each call builds its object again, and the web base URL is read from the
 * global preferences each time.
 */
@DaggerGenerated
public final class DaggerDomainWebViewActivityComponent implements DomainWebViewActivityComponent {
  private final ApiServicesComponent apiServicesComponent;

  private final DomainApplication application;

  /**
   * Only the WeakReference is held, so neither the component nor the client it builds keeps the
   * activity from being collected.
   */
  private final WeakReference<Activity> weakActivity;

  /**
   * Made in build and passed to both binding calls of the session chain in
   * getWebSessionUrlUseCase.
   */
  private final WebViewUseCaseModule webViewUseCaseModule;

  private DaggerDomainWebViewActivityComponent(WebViewUseCaseModule webViewUseCaseModuleParam,
      ApiServicesComponent apiServicesComponentParam, DomainApplication applicationParam,
      WeakReference<Activity> weakActivityParam) {
    this.webViewUseCaseModule = webViewUseCaseModuleParam;
    this.apiServicesComponent = apiServicesComponentParam;
    this.application = applicationParam;
    this.weakActivity = weakActivityParam;
  }

  public static DomainWebViewActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Reads the application's global shared preferences, takes the web base URL preference from them
   * and resolves the URL. The same string feeds both the listing config and the website config use
   * case.
   */
  private String namedString() {
    return WebsiteConfigModule_ProvidesWebBaseUrlFactory.providesWebBaseUrl(WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.providesWebBaseUrlPreference(SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(application)));
  }

  /**
   * The sold-listing address is the base URL with the encoded path sold-listings appended. A null
   * result throws NullPointerException here rather than reaching the client.
   */
  private ListingWebsiteConfig listingWebsiteConfig() {
    return checkNotNull(DomainWebViewActivityModule.provideListingWebsiteConfig(namedString()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DomainWebViewClient webViewClient() {
    // This calls webViewLogger() as well, so the client gets its own logger instance, not the one
    // that a separate webViewLogger() call returns.
    return new DomainWebViewClient(weakActivity, listingWebsiteConfig(), webViewLogger());
  }

  /**
   * The chain is built from the inside out: if the API services give a null Retrofit,
   * NullPointerException is thrown before any data source or use case exists.
   */
  @Override
  public GetWebSessionUrlUseCase getWebSessionUrlUseCase() {
    // The session use case is reached through the same binding the other graphs use.
    return new GetWebSessionUrlUseCase(WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory.bindsGetWebSessionUrlUseCase(webViewUseCaseModule, GetWebSessionUrlUseCaseImpl_Factory.newInstance(WebViewRepositoryImpl_Factory.newInstance(WebViewRemoteDataSourceImpl_Factory.newInstance(WebViewClientModule_ProvidesBondiServiceFactory.providesBondiService(checkNotNull(apiServicesComponent.retrofit(), "Cannot return null from a non-@Nullable component method")))), WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory.bindsGetCommonWebsiteConfigUseCase(webViewUseCaseModule, GetWebViewWebsiteConfigUseCaseImpl_Factory.newInstance(namedString())))));
  }

  @Override
  public WebViewLogger webViewLogger() {
    return checkNotNull(DomainWebViewActivityModule.provideWebViewLogger(new WebViewLoggerImpl()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class Builder implements DomainWebViewActivityComponent.Builder {
    private ApiServicesComponent apiServicesComponent;

    private DomainApplication application;

    private WeakReference<Activity> weakActivity;

    private Builder() {
    }

    @Override
    public Builder apiServicesComponent(ApiServicesComponent apiServicesComponent) {
      // Null is rejected when it is set, so build only has to catch inputs that were never set at
      // all.
      this.apiServicesComponent = checkNotNull(apiServicesComponent);
      return this;
    }

    @Override
    public Builder application(DomainApplication application) {
      this.application = checkNotNull(application);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference<Activity> weakActivity) {
      this.weakActivity = checkNotNull(weakActivity);
      return this;
    }

    @Override
    public DomainWebViewActivityComponent build() {
      // A missing input throws IllegalStateException naming its class; the inputs are checked in
      // this order, so the first missing one is reported.
      checkBuilderRequirement(apiServicesComponent, ApiServicesComponent.class);
      checkBuilderRequirement(application, DomainApplication.class);
      checkBuilderRequirement(weakActivity, WeakReference.class);
      // The use-case module is not supplied by the caller; every build makes a fresh one.
      return new DaggerDomainWebViewActivityComponent(new WebViewUseCaseModule(), apiServicesComponent, application, weakActivity);
    }
  }
}
