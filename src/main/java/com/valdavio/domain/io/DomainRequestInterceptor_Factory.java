/*
 * A Dagger factory that builds a DomainRequestInterceptor from seven providers. get() resolves
 * every provider again on each call and passes the values in constructor order. Each call
 * therefore creates a new interceptor, which measures the display and reads the A/B flag again,
 * unless the binding is scoped elsewhere. create only wraps the providers. newInstance skips the
 * providers and takes values that are already resolved.
 */
package com.valdavio.domain.io;

import android.app.Application;

import au.com.obtedex.common.model.DomainAccountManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainRequestInterceptor_Factory implements Factory<DomainRequestInterceptor> {
  private final Provider<SharedPreferenceAccountStorage> accountStorageProvider;

  /**
   * This provider and the next have the same type and differ only by position. Swapping them would
   * pass the year class as the texture size with no compile error.
   */
  private final Provider<IntegerPreference> yearClassProvider;

  private final Provider<IntegerPreference> maxTextureSizeProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the BandwidthProvider constructor argument.
   */
  private final Provider<BandwidthProvider> connectionManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<DomainAccountManager> domainAccountManagerProvider;

  public DomainRequestInterceptor_Factory(
      Provider<SharedPreferenceAccountStorage> accountStorageProvider,
      Provider<IntegerPreference> yearClassProvider,
      Provider<IntegerPreference> maxTextureSizeProvider,
      Provider<Application> applicationProvider,
      Provider<BandwidthProvider> connectionManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainAccountManager> domainAccountManagerProvider) {
    this.accountStorageProvider = accountStorageProvider;
    this.yearClassProvider = yearClassProvider;
    this.maxTextureSizeProvider = maxTextureSizeProvider;
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.domainAccountManagerProvider = domainAccountManagerProvider;
  }

  @Override
  public DomainRequestInterceptor get() {
    // The argument order must match the constructor, especially for the two IntegerPreference
    // values.
    return new DomainRequestInterceptor(
        accountStorageProvider.get(),
        yearClassProvider.get(),
        maxTextureSizeProvider.get(),
        applicationProvider.get(),
        connectionManagerProvider.get(),
        abTestManagerProvider.get(),
        domainAccountManagerProvider.get());
  }

  public static DomainRequestInterceptor_Factory create(
      Provider<SharedPreferenceAccountStorage> accountStorageProvider,
      Provider<IntegerPreference> yearClassProvider,
      Provider<IntegerPreference> maxTextureSizeProvider,
      Provider<Application> applicationProvider,
      Provider<BandwidthProvider> connectionManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainAccountManager> domainAccountManagerProvider) {
    return new DomainRequestInterceptor_Factory(
        accountStorageProvider,
        yearClassProvider,
        maxTextureSizeProvider,
        applicationProvider,
        connectionManagerProvider,
        abTestManagerProvider,
        domainAccountManagerProvider);
  }

  public static DomainRequestInterceptor newInstance(
      SharedPreferenceAccountStorage accountStorage,
      IntegerPreference yearClass,
      IntegerPreference maxTextureSize,
      Application application,
      BandwidthProvider bandwidthProvider,
      AbTestManager mAbTestManager,
      DomainAccountManager domainAccountManager) {
    return new DomainRequestInterceptor(
        accountStorage,
        yearClass,
        maxTextureSize,
        application,
        bandwidthProvider,
        mAbTestManager,
        domainAccountManager);
  }
}
