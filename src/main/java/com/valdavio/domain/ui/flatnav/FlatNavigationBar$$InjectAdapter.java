package com.valdavio.domain.ui.flatnav;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.tracking.TrackingManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FlatNavigationBar$$InjectAdapter extends Binding<FlatNavigationBar> implements MembersInjector<FlatNavigationBar> {
  private Binding<AccountMgr> mAccountManager;
  private Binding<TrackingManager> mTrackingManager;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<Bus> mBus;
  private Binding<FeedPreferenceManager> mFeedPreferenceManager;

  public FlatNavigationBar$$InjectAdapter() {
    super(null, "members/com.valdavio.domain.ui.flatnav.FlatNavigationBar", false, FlatNavigationBar.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies (includes bindings representing fields).
   *
   * @generated
   */
  @Override
  public void attach(Linker linker) {
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", FlatNavigationBar.class, getClass().getClassLoader());
    mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", FlatNavigationBar.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", FlatNavigationBar.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FlatNavigationBar.class, getClass().getClassLoader());
    mFeedPreferenceManager = (Binding<FeedPreferenceManager>) linker.requestBinding("com.valdavio.domain.managers.FeedPreferenceManager", FlatNavigationBar.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get binding for dependencies.
   *
   * @generated
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mFeedPreferenceManager);
  }

  /**
   * Used internally to inject dependencies into members.
   *
   * @generated
   */
  @Override
  public void injectMembers(FlatNavigationBar object) {
    object.mAccountManager = mAccountManager.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mAbTestManager = mAbTestManager.get();
    object.mBus = mBus.get();
    object.mFeedPreferenceManager = mFeedPreferenceManager.get();
  }

}
