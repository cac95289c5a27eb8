/*
 * Dagger binding that lets the object graph build ShortlistMgr by constructor injection. attach
 * looks up five dependency bindings by key through the Linker, and getDependencies reports the
 * same five to the graph. get then builds a new ShortlistMgr from their current values. attach
 * must run before get, or the binding fields are still null when get dereferences them.
 */
package com.valdavio.domain.managers;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShortlistMgr$$InjectAdapter extends Binding<ShortlistMgr> implements Provider<ShortlistMgr> {
  private Binding<DomainPropertiesMgr> domainPropertiesMgr;
  private Binding<DomainTrackingManager> trackingManager;
  private Binding<Bus> bus;
  private Binding<AccountMgr> accountManager;
  private Binding<BooleanPreference> hasNoShortlist;

  public ShortlistMgr$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, the singleton flag set to
    // true, and ShortlistMgr.class as the requiring object.
    super("com.valdavio.domain.managers.ShortlistMgr", "members/com.valdavio.domain.managers.ShortlistMgr", true, ShortlistMgr.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each lookup uses the fully qualified type name as its key and names ShortlistMgr as the
    // requester.
    domainPropertiesMgr = (Binding<DomainPropertiesMgr>) linker.requestBinding("com.valdavio.domain.managers.DomainPropertiesMgr", ShortlistMgr.class, getClass().getClassLoader());
    trackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", ShortlistMgr.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ShortlistMgr.class, getClass().getClassLoader());
    accountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", ShortlistMgr.class, getClass().getClassLoader());
    // The key starts with the qualifier annotation, so this resolves the BooleanPreference bound
    // under PreferenceHasNoShortlist rather than an unqualified BooleanPreference.
    hasNoShortlist = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceHasNoShortlist()/com.valdavio.domain.data.api.BooleanPreference", ShortlistMgr.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are added to getBindings, not injectMembersBindings, because all five are consumed as
    // constructor arguments in get.
    getBindings.add(domainPropertiesMgr);
    getBindings.add(trackingManager);
    getBindings.add(bus);
    getBindings.add(accountManager);
    getBindings.add(hasNoShortlist);
  }

  @Override
  public ShortlistMgr get() {
    // The arguments are passed in the constructor's parameter order, which must stay aligned with
    // the ShortlistMgr constructor signature.
    ShortlistMgr result = new ShortlistMgr(domainPropertiesMgr.get(), trackingManager.get(), bus.get(), accountManager.get(), hasNoShortlist.get());
    return result;
  }
}
