/*
 * Injects the four collaborator fields of an existing MainMenu through Dagger's linker. attach
 * resolves one binding per field plus the members binding of ScrimInsetsFrameLayout.
 * getDependencies reports all five as members-injection dependencies. injectMembers copies each
 * binding's value into the view's package-visible fields, then hands the object to the supertype
 * binding. attach must run before injectMembers, because the binding fields stay null until then.
 */
package com.valdavio.domain.ui.widget;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.google.samples.apps.iosched.ui.widget.ScrimInsetsFrameLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MainMenu$$InjectAdapter extends Binding<MainMenu> implements MembersInjector<MainMenu> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<AccountMgr> mAccountManager;
  private Binding<Bus> mBus;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<ScrimInsetsFrameLayout> supertype;

  public MainMenu$$InjectAdapter() {
    // The null provide key means this adapter can only fill in a MainMenu that already exists,
    // never construct one, and false marks the binding as not a singleton.
    super(null, "members/com.valdavio.domain.ui.widget.MainMenu", false, MainMenu.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", MainMenu.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", MainMenu.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainMenu.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", MainMenu.class, getClass().getClassLoader());
    // Requested by its members key, so only the parent class's field injection is looked up, not a
    // way to create it.
    supertype = (Binding<ScrimInsetsFrameLayout>) linker.requestBinding("members/com.google.samples.apps.iosched.ui.widget.ScrimInsetsFrameLayout", MainMenu.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MainMenu object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mAccountManager = mAccountManager.get();
    object.mBus = mBus.get();
    object.mAbTestManager = mAbTestManager.get();
    // Runs after the four assignments so that any members declared by ScrimInsetsFrameLayout are
    // injected as well.
    supertype.injectMembers(object);
  }

}
