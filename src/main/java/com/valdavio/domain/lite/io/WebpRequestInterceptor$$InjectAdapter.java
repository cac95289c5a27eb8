package com.valdavio.domain.lite.io;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for WebpRequestInterceptor that delegates to the most-injectable
 * constructor.
 */
public final class WebpRequestInterceptor$$InjectAdapter extends Binding<WebpRequestInterceptor>
    implements Provider<WebpRequestInterceptor> {
  public WebpRequestInterceptor$$InjectAdapter() {
    // The true flag marks the binding as a singleton. With no dependencies, nothing needs linking.
    super("com.valdavio.domain.lite.io.WebpRequestInterceptor", "members/com.valdavio.domain.lite.io.WebpRequestInterceptor", true,
        com.valdavio.domain.lite.io.WebpRequestInterceptor.class);
  }

  /**
   * Returns a fully-injected instance of WebpRequestInterceptor.  A new
   * instance is created, its dependencies are injected, and it is returned.
   */
  @Override
  public WebpRequestInterceptor get() {
    // The constructor takes no arguments.
    WebpRequestInterceptor result = new WebpRequestInterceptor();
    return result;
  }
}
