/*
 * Builds UserAgentInterceptor instances for the dependency graph from a provider of the
 * Application. Each call to get reads the provider again and returns a new interceptor, keeping
 * none. create wraps a provider once, and newInstance builds an interceptor straight from an
 * Application the caller already has.
 */
package com.valdavio.domain.data;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<? extends Application> applicationProvider;

  public UserAgentInterceptor_Factory(Provider<? extends Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<? extends Application> applicationProvider) {
    return new UserAgentInterceptor_Factory(applicationProvider);
  }

  public static UserAgentInterceptor newInstance(Application application) {
    return new UserAgentInterceptor(application);
  }
}
