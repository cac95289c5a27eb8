/*
 * Creates MobileInfoFactory objects for Dagger injection. create() wraps one provider for the
 * Application and one for the AccountInterface. Each get() call then reads one value from each
 * provider, in that order, and hands both to newInstance, which runs the MobileInfoFactory
 * constructor. newInstance can also be called directly when both values are already at hand.
 */
package com.valdavio.domain.tracking.groupstatv2;

import android.app.Application;

import com.valdavio.domain.inspectionplanner.AccountInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names a single-instance scope, yet get() builds a new object on every call.
 */
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class MobileInfoFactory_Factory implements Factory<MobileInfoFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountInterface> accountInterfaceProvider;

  public MobileInfoFactory_Factory(Provider<Application> applicationProvider,
      Provider<AccountInterface> accountInterfaceProvider) {
    this.applicationProvider = applicationProvider;
    this.accountInterfaceProvider = accountInterfaceProvider;
  }

  @Override
  public MobileInfoFactory get() {
    return newInstance(applicationProvider.get(), accountInterfaceProvider.get());
  }

  public static MobileInfoFactory_Factory create(Provider<Application> applicationProvider,
      Provider<AccountInterface> accountInterfaceProvider) {
    return new MobileInfoFactory_Factory(applicationProvider, accountInterfaceProvider);
  }

  public static MobileInfoFactory newInstance(Application application,
      AccountInterface accountInterface) {
    return new MobileInfoFactory(application, accountInterface);
  }
}
