/*
 * Dagger 1 binding that both provides and member-injects CondensedPropertyFragment. attach
 * resolves bindings for DomainService, the otto Bus and DomainAPIParser. get builds a fragment
 * with the no-argument constructor and injects it, and injectMembers assigns the three fields. No
 * supertype binding is requested, so only these three fields are filled.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.rest.DomainService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CondensedPropertyFragment$$InjectAdapter extends Binding<CondensedPropertyFragment> implements Provider<CondensedPropertyFragment>, MembersInjector<CondensedPropertyFragment> {
  private Binding<DomainService> mDomainService;
  private Binding<com.squareup.otto.Bus> mBus;
  private Binding<com.valdavio.domain.DomainAPIParser> mDomainAPIParser;

  public CondensedPropertyFragment$$InjectAdapter() {
    // NOT_SINGLETON means each get call returns a new fragment.
    super("com.valdavio.domain.ui.CondensedPropertyFragment", "members/com.valdavio.domain.ui.CondensedPropertyFragment", NOT_SINGLETON, CondensedPropertyFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mDomainService = (Binding<DomainService>) linker.requestBinding("com.valdavio.domain.rest.DomainService", CondensedPropertyFragment.class, getClass().getClassLoader());
    mBus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", CondensedPropertyFragment.class, getClass().getClassLoader());
    mDomainAPIParser = (Binding<com.valdavio.domain.DomainAPIParser>) linker.requestBinding("com.valdavio.domain.DomainAPIParser", CondensedPropertyFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mDomainService);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mDomainAPIParser);
  }

  @Override
  public CondensedPropertyFragment get() {
    // Relies on CondensedPropertyFragment having an accessible no-argument constructor.
    CondensedPropertyFragment result = new CondensedPropertyFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CondensedPropertyFragment object) {
    object.mDomainService = mDomainService.get();
    object.mBus = mBus.get();
    object.mDomainAPIParser = mDomainAPIParser.get();
  }
}
