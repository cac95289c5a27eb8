/*
 * Builds DomainUtilsWrapper instances for Dagger from an Application provider. get asks the
 * provider on every call and passes the result to newInstance, which calls the constructor. Each
 * get therefore returns a new wrapper.
 */
package com.valdavio.domain.tracking.groupstat;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainUtilsWrapper_Factory implements Factory<DomainUtilsWrapper> {
  private final Provider<Application> applicationProvider;

  public DomainUtilsWrapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DomainUtilsWrapper get() {
    return newInstance(applicationProvider.get());
  }

  public static DomainUtilsWrapper_Factory create(Provider<Application> applicationProvider) {
    return new DomainUtilsWrapper_Factory(applicationProvider);
  }

  // Static, so a caller that already holds the application can build a wrapper without a provider.
  public static DomainUtilsWrapper newInstance(Application application) {
    return new DomainUtilsWrapper(application);
  }
}
