/*
 * Dagger factory for GroupStatEventRepository, which takes the device and user details in
 * MobileInfo and a Gson instance. Each get() reads both providers afresh and constructs a new
 * repository through newInstance. The scope metadata is empty, so nothing here keeps a single
 * instance.
 */
package com.valdavio.domain.tracking.groupstatv2;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupStatEventRepository_Factory implements Factory<GroupStatEventRepository> {
  private final Provider<MobileInfo> mobileUserInfoProvider;

  private final Provider<Gson> gsonProvider;

  public GroupStatEventRepository_Factory(Provider<MobileInfo> mobileUserInfoProvider,
      Provider<Gson> gsonProvider) {
    this.mobileUserInfoProvider = mobileUserInfoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GroupStatEventRepository get() {
    // Both providers are read on each call, so a provider that hands out new values gives each
    // repository its own.
    return newInstance(mobileUserInfoProvider.get(), gsonProvider.get());
  }

  public static GroupStatEventRepository_Factory create(Provider<MobileInfo> mobileUserInfoProvider,
      Provider<Gson> gsonProvider) {
    return new GroupStatEventRepository_Factory(mobileUserInfoProvider, gsonProvider);
  }

  public static GroupStatEventRepository newInstance(MobileInfo mobileUserInfo, Gson gson) {
    return new GroupStatEventRepository(mobileUserInfo, gson);
  }
}
