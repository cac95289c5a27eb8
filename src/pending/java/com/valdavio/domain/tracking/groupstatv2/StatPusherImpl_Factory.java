/*
 * Creates StatPusherImpl objects for Dagger injection. Each get() call reads a
 * GroupStatisticsPusher and a MobileInfo from the two stored providers and passes them to
 * newInstance, which runs the StatPusherImpl constructor. Nothing is cached, so each call yields a
 * new object.
 */
package com.valdavio.domain.tracking.groupstatv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class StatPusherImpl_Factory implements Factory<StatPusherImpl> {
  private final Provider<GroupStatisticsPusher> pusherProvider;

  /**
   * Supplies a MobileInfo despite the user-info name; it is read once per get() call, after the
   * pusher provider.
   */
  private final Provider<MobileInfo> mobileUserInfoProvider;

  public StatPusherImpl_Factory(Provider<GroupStatisticsPusher> pusherProvider,
      Provider<MobileInfo> mobileUserInfoProvider) {
    this.pusherProvider = pusherProvider;
    this.mobileUserInfoProvider = mobileUserInfoProvider;
  }

  @Override
  public StatPusherImpl get() {
    return newInstance(pusherProvider.get(), mobileUserInfoProvider.get());
  }

  public static StatPusherImpl_Factory create(Provider<GroupStatisticsPusher> pusherProvider,
      Provider<MobileInfo> mobileUserInfoProvider) {
    return new StatPusherImpl_Factory(pusherProvider, mobileUserInfoProvider);
  }

  public static StatPusherImpl newInstance(GroupStatisticsPusher pusher, MobileInfo mobileUserInfo) {
    return new StatPusherImpl(pusher, mobileUserInfo);
  }
}
