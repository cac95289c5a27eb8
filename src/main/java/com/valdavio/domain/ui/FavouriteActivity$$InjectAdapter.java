/*
 * Builds and injects FavouriteActivity for Dagger. attach links AbTestManager and the members
 * binding of DrawerActivity. get constructs a FavouriteActivity with its no-argument constructor
 * and injects it. injectMembers sets mAbTestManager before DrawerActivity's members are filled in.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding module for com.valdavio.domain.ui.FavouriteActivity.  Do not modify.
 */
public final class FavouriteActivity$$InjectAdapter extends Binding<FavouriteActivity> implements Provider<FavouriteActivity>, MembersInjector<FavouriteActivity> {
  private Binding<AbTestManager> mAbTestManager;
  private Binding<DrawerActivity> supertype;

  public FavouriteActivity$$InjectAdapter() {
      // Unlike DrawerActivity's adapter, this one is given both a provide key and a members key,
      // so it can also hand out new instances through get.
      super("com.valdavio.domain.ui.FavouriteActivity", "members/com.valdavio.domain.ui.FavouriteActivity", false, FavouriteActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", FavouriteActivity.class, getClass().getClassLoader());
    supertype = (Binding<DrawerActivity>) linker.requestBinding("members/com.valdavio.domain.ui.DrawerActivity", FavouriteActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FavouriteActivity get() {
    FavouriteActivity result = new FavouriteActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavouriteActivity object) {
    object.mAbTestManager = mAbTestManager.get();
    // Passing the object up the chain sets mTrackingManager through DrawerActivity's adapter and
    // then continues to BaseFragmentActivity.
    supertype.injectMembers(object);
  }

}
