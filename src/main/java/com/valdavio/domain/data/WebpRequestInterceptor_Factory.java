/*
 * Supplies WebpRequestInterceptor instances, which need no inputs, so one shared factory serves
 * every caller.
 */
package com.valdavio.domain.data;

import dagger.internal.Factory;

public final class WebpRequestInterceptor_Factory implements Factory<WebpRequestInterceptor> {
  @Override
  public WebpRequestInterceptor get() {
    return newInstance();
  }

  public static WebpRequestInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebpRequestInterceptor newInstance() {
    return new WebpRequestInterceptor();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final WebpRequestInterceptor_Factory INSTANCE = new WebpRequestInterceptor_Factory();
  }
}
