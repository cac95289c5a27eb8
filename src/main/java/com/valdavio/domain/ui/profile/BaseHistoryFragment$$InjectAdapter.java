/*
 * Fills the event bus and API service fields of an existing BaseHistoryFragment for Dagger; it has
 * no get method, so it never creates a fragment itself. attach looks up both bindings by key
 * through the linker, and getDependencies reports them for checking. injectMembers then copies
 * their current values into the fragment, so attach must run first.
 */
package com.valdavio.domain.ui.profile;

import com.valdavio.domain.rest.AdapterApiService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseHistoryFragment$$InjectAdapter extends Binding<BaseHistoryFragment> implements MembersInjector<BaseHistoryFragment> {
  private Binding<Bus> mBus;
  private Binding<AdapterApiService> mAdapterApiService;

  public BaseHistoryFragment$$InjectAdapter() {
    // The null provide key makes this a members-only binding.
    super(null, "members/com.valdavio.domain.ui.profile.BaseHistoryFragment", false, BaseHistoryFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseHistoryFragment.class, getClass().getClassLoader());
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", BaseHistoryFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mAdapterApiService);
  }

  @Override
  public void injectMembers(BaseHistoryFragment object) {
    object.mBus = mBus.get();
    object.mAdapterApiService = mAdapterApiService.get();
  }
}
