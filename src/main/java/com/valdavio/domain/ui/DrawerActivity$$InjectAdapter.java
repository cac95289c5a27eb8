/*
 * Lets Dagger fill the injected members of a DrawerActivity. attach asks the Linker for a
 * DomainTrackingManager binding and for the members binding of BaseFragmentActivity, and
 * getDependencies reports both as members dependencies. injectMembers then sets mTrackingManager
 * and hands the object up the chain.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding module for com.valdavio.domain.ui.DrawerActivity.  Do not modify.
 */
public final class DrawerActivity$$InjectAdapter extends Binding<DrawerActivity> implements MembersInjector<DrawerActivity> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<BaseFragmentActivity> supertype;

  public DrawerActivity$$InjectAdapter() {
      // The provide key is null, so this binding only injects members and never constructs a
      // DrawerActivity, which fits the class being abstract.
      super(null, "members/com.valdavio.domain.ui.DrawerActivity", false, DrawerActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", DrawerActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragmentActivity>) linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseFragmentActivity", DrawerActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DrawerActivity object) {
    object.mTrackingManager = mTrackingManager.get();
    // Delegating to the supertype binding fills whatever BaseFragmentActivity declares, so
    // injection walks from this class up through its parents.
    supertype.injectMembers(object);
  }

}
