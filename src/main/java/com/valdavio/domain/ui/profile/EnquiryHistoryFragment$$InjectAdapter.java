/*
 * Creates and injects EnquiryHistoryFragment for Dagger. attach looks up the bus, the enquiry
 * history manager and BaseHistoryFragment's members binding. get builds a fragment with the
 * no-argument constructor and runs injectMembers, which sets the two own fields and then lets the
 * base binding fill the inherited ones. attach must run before get or injectMembers.
 */
package com.valdavio.domain.ui.profile;

import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EnquiryHistoryFragment$$InjectAdapter extends Binding<EnquiryHistoryFragment> implements MembersInjector<EnquiryHistoryFragment>, Provider<EnquiryHistoryFragment> {
  private Binding<Bus> mBus;
  private Binding<EnquiryHistoryManager> mHistoryManager;
  private Binding<BaseHistoryFragment> supertype;

  public EnquiryHistoryFragment$$InjectAdapter() {
    super("com.valdavio.domain.ui.profile.EnquiryHistoryFragment", "members/com.valdavio.domain.ui.profile.EnquiryHistoryFragment", false, EnquiryHistoryFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EnquiryHistoryFragment.class, getClass().getClassLoader());
    mHistoryManager = (Binding<EnquiryHistoryManager>) linker.requestBinding("com.valdavio.domain.managers.EnquiryHistoryManager", EnquiryHistoryFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseHistoryFragment>) linker.requestBinding("members/com.valdavio.domain.ui.profile.BaseHistoryFragment", EnquiryHistoryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mHistoryManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EnquiryHistoryFragment get() {
    EnquiryHistoryFragment result = new EnquiryHistoryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EnquiryHistoryFragment object) {
    // This sets the subclass's own mBus field. The base binding below sets BaseHistoryFragment's
    // separate field of the same name.
    object.mBus = mBus.get();
    object.mHistoryManager = mHistoryManager.get();
    // Runs after the own fields are set, so base fields such as mAdapterApiService, which
    // getDetailsForIds uses, are filled too.
    supertype.injectMembers(object);
  }
}
