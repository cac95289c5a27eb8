/*
 * Creates ShortlistFragment instances and fills their injected fields for Dagger. attach resolves
 * the Bus, ShortlistMgr and superclass member bindings through the Linker, and getDependencies
 * reports all three as member-injection dependencies. get builds the fragment with its no-argument
 * constructor and then runs injectMembers. attach must run before get or injectMembers, because
 * the binding fields stay null until it does.
 */
package com.valdavio.domain.ui.listings;

import com.valdavio.domain.managers.ShortlistMgr;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code class com.valdavio.domain.ui.listings.ShortlistFragment}'s constructor.
 */
public final class ShortlistFragment$$InjectAdapter extends Binding<ShortlistFragment> implements MembersInjector<ShortlistFragment>, Provider<ShortlistFragment> {
  private Binding<Bus> mBus;
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<AbstractListingFragment> supertype;

  public ShortlistFragment$$InjectAdapter() {
    // The first key provides the type and the second injects its members; false marks the binding
    // as not a singleton.
    super("com.valdavio.domain.ui.listings.ShortlistFragment", "members/com.valdavio.domain.ui.listings.ShortlistFragment", false, ShortlistFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ShortlistFragment.class, getClass().getClassLoader());
    mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", ShortlistFragment.class, getClass().getClassLoader());
    // Requests the superclass's members binding so that the fields AbstractListingFragment
    // declares can be injected too.
    supertype = (Binding<AbstractListingFragment>) linker.requestBinding("members/com.valdavio.domain.ui.listings.AbstractListingFragment", ShortlistFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mShortlistManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ShortlistFragment get() {
    ShortlistFragment result = new ShortlistFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShortlistFragment object) {
    object.mBus = mBus.get();
    object.mShortlistManager = mShortlistManager.get();
    // This class's own fields are set first, then the supertype binding fills the inherited ones.
    supertype.injectMembers(object);
  }

}
