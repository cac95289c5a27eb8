/*
 * Fills the injectable fields of HideableCardViewHolder through Dagger's Binding and
 * MembersInjector contract. The Linker calls attach first to look up bindings for the named user
 * SharedPreferences, the DomainTrackingManager and the CardViewHolder members injector.
 * getDependencies then reports all three as members-injection dependencies. injectMembers copies
 * the two values into the holder and hands the same object to the supertype injector, so fields
 * declared higher up are filled as well.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.content.SharedPreferences;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HideableCardViewHolder$$InjectAdapter extends Binding<HideableCardViewHolder> implements MembersInjector<HideableCardViewHolder> {
  private Binding<SharedPreferences> mUserPreferences;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<CardViewHolder> supertype;

  public HideableCardViewHolder$$InjectAdapter() {
    // The "members/" key with a null provide key makes this a members-only binding that never
    // constructs holders itself; false marks it as not a singleton.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.HideableCardViewHolder", false, HideableCardViewHolder.class);
  }

  @Override 
  public void attach(Linker linker) {
    // The key carries the @Named qualifier, so it resolves only to the SharedPreferences bound
    // under PREFERENCES_USER.
    mUserPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", HideableCardViewHolder.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", HideableCardViewHolder.class, getClass().getClassLoader());
    supertype = (Binding<CardViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.details.snazzy.CardViewHolder", HideableCardViewHolder.class, getClass().getClassLoader(), false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public void injectMembers(HideableCardViewHolder object) {
    object.mUserPreferences = mUserPreferences.get();
    object.mTrackingManager = mTrackingManager.get();
    // Delegating to the supertype injector fills fields declared on CardViewHolder; without it
    // those fields stay unset.
    supertype.injectMembers(object);
  }

}
