/*
 * Dagger binding that creates the single VendorLeadsSoldSearchPromo instance and fills in the
 * fields it inherits. attach must run first: it asks the linker for the lazy search service, the
 * A/B test manager and the base class's members binding. getDependencies then reports them. get
 * builds the object from the first two and hands it to injectMembers, which delegates to the base
 * class binding.
 */
package com.valdavio.domain.managers.discovery;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.service.SearchService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class VendorLeadsSoldSearchPromo$$InjectAdapter extends Binding<VendorLeadsSoldSearchPromo> implements Provider<VendorLeadsSoldSearchPromo>, MembersInjector<VendorLeadsSoldSearchPromo> {
  private Binding<Lazy<SearchService>> searchService;
  private Binding<AbTestManager> abTestManager;
  private Binding<BaseDiscoveryFeature> supertype;

  public VendorLeadsSoldSearchPromo$$InjectAdapter() {
    // The arguments are the provider key, the members key, the singleton flag (true, matching
    // @Singleton) and the class that requires the binding.
    super("com.valdavio.domain.managers.discovery.VendorLeadsSoldSearchPromo", "members/com.valdavio.domain.managers.discovery.VendorLeadsSoldSearchPromo", true, VendorLeadsSoldSearchPromo.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    searchService = (Binding<Lazy<SearchService>>) linker.requestBinding("dagger.Lazy<com.valdavio.domain.service.SearchService>", VendorLeadsSoldSearchPromo.class, getClass().getClassLoader());
    abTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", VendorLeadsSoldSearchPromo.class, getClass().getClassLoader());
    // The "members/" key asks for BaseDiscoveryFeature's field injector rather than a provider of
    // it.
    supertype = (Binding<BaseDiscoveryFeature>) linker.requestBinding("members/com.valdavio.domain.managers.discovery.BaseDiscoveryFeature", VendorLeadsSoldSearchPromo.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for the factory and members injector.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(searchService);
    getBindings.add(abTestManager);
    // The supertype is listed under member bindings because only injectMembers uses it;
    // construction does not.
    injectMembersBindings.add(supertype);
  }

  @Override
  public VendorLeadsSoldSearchPromo get() {
    // searchService.get() yields the Lazy wrapper, so SearchService itself is not resolved until
    // the promo first calls get() on it.
    VendorLeadsSoldSearchPromo result = new VendorLeadsSoldSearchPromo(searchService.get(), abTestManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VendorLeadsSoldSearchPromo object) {
    supertype.injectMembers(object);
  }

}
