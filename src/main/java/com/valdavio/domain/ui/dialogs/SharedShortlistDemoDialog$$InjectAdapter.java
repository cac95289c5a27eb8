/*
 * Dagger binding that creates and injects SharedShortlistDemoDialog. attach asks the linker for
 * three bindings: the Otto Bus, the BooleanPreference qualified with
 * PreferenceSharedShortlistInterest, and the members of CallToActionDialog. getDependencies
 * reports all three as member-injection dependencies. injectMembers sets the two fields and then
 * lets the supertype binding fill the inherited fields, and get builds a new dialog and injects
 * it.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.data.api.BooleanPreference;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SharedShortlistDemoDialog$$InjectAdapter extends Binding<SharedShortlistDemoDialog> 
       implements Provider<SharedShortlistDemoDialog>, MembersInjector<SharedShortlistDemoDialog> {
  private Binding<Bus> mBus;
  private Binding<BooleanPreference> mSharedShortlistInterestedPreference;
  private Binding<com.valdavio.domain.ui.dialogs.CallToActionDialog> supertype;

  public SharedShortlistDemoDialog$$InjectAdapter() {
    super("com.valdavio.domain.ui.dialogs.SharedShortlistDemoDialog", "members/com.valdavio.domain.ui.dialogs.SharedShortlistDemoDialog", 
        false, SharedShortlistDemoDialog.class);
  }
  
  @Override 
  public void attach(Linker linker) {
    mBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SharedShortlistDemoDialog.class, getClass().getClassLoader());
    // The key joins the qualifier annotation and the type, so it must match the qualifier on the
    // field exactly.
    mSharedShortlistInterestedPreference = (Binding<BooleanPreference>)linker.requestBinding("@com.valdavio.domain.features.PreferenceSharedShortlistInterest()/com.valdavio.domain.data.api.BooleanPreference", SharedShortlistDemoDialog.class, getClass().getClassLoader());
    // Requested with mustHaveInjections false, so the binding resolves even if CallToActionDialog
    // itself declares no injected fields.
    supertype = (Binding<com.valdavio.domain.ui.dialogs.CallToActionDialog>)linker.requestBinding("members/com.valdavio.domain.ui.dialogs.CallToActionDialog", SharedShortlistDemoDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mSharedShortlistInterestedPreference);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public SharedShortlistDemoDialog get() {
    SharedShortlistDemoDialog result = new SharedShortlistDemoDialog();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(SharedShortlistDemoDialog object) {
    object.mBus = mBus.get();
    object.mSharedShortlistInterestedPreference = mSharedShortlistInterestedPreference.get();
    // Inherited fields are injected last, after this class's own two fields.
    supertype.injectMembers(object);
  }

}
