/*
 * Performs Dagger members injection for the snazzy AgencyContactsRow.ViewBinder. attach must run
 * first, because the three binding fields stay null until the linker supplies them.
 * getDependencies reports those bindings to the graph. injectMembers sets InboxHelper and
 * AbTestManager and then hands the object to the base ViewBinder's members binding.
 */
package com.valdavio.domain.ui.details.snazzy;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.ui.InboxHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Code like this is auto generated. You can implement a version for
 * that is specific to your code by adding the following keep declaration
 * to your proguard.pro file
 *
 -keepnames class **$$InjectAdapter
 */
public final class AgencyContactsRow$ViewBinder$$InjectAdapter extends Binding<AgencyContactsRow.ViewBinder> implements MembersInjector<AgencyContactsRow.ViewBinder> {
  private Binding<InboxHelper> mInboxHelper;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<com.valdavio.domain.lite.ui.AgencyContactsRow.ViewBinder> supertype;

  public AgencyContactsRow$ViewBinder$$InjectAdapter() {
    // The null provide key means this binding offers members injection only, under the members key
    // given here. The false argument marks it as not a singleton.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.AgencyContactsRow$ViewBinder", false,
        AgencyContactsRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mInboxHelper = (Binding<InboxHelper>) linker.requestBinding("com.valdavio.domain.ui.InboxHelper",
      AgencyContactsRow.ViewBinder.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager",
      AgencyContactsRow.ViewBinder.class, getClass().getClassLoader());
    // This requests the members binding of the base ViewBinder, so that fields declared in the
    // base class are injected as well.
    supertype = (Binding<com.valdavio.domain.lite.ui.AgencyContactsRow.ViewBinder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.AgencyContactsRow$ViewBinder",
        AgencyContactsRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mInboxHelper);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(AgencyContactsRow.ViewBinder object) {
    object.mInboxHelper = mInboxHelper.get();
    object.mAbTestManager = mAbTestManager.get();
    // This class's own fields are set first, and then the superclass binding fills the inherited
    // ones.
    supertype.injectMembers(object);
  }

}
