package com.valdavio.domain.managers;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding to {@code DomainPropertiesMgr}'s constructor. Dependency arguments may be
 * reassigned in {@code attach} for Dagger to inject transitive dependencies.
 */
public final class DomainPropertiesMgr$$InjectAdapter extends Binding<DomainPropertiesMgr>
    implements Provider<DomainPropertiesMgr> {

  /**
   * Binding for the ApiUrl-qualified String that the constructor needs.
   */
  private Binding<String> apiUrl;

  public DomainPropertiesMgr$$InjectAdapter() {
    // The singleton flag mirrors @Singleton on DomainPropertiesMgr, so one instance is shared
    // across injections.
    super("com.valdavio.domain.managers.DomainPropertiesMgr", "members/com.valdavio.domain.managers.DomainPropertiesMgr", IS_SINGLETON, DomainPropertiesMgr.class);
  }

  /**
   * Links {@code bindings} to their injection parameters.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key must name the ApiUrl qualifier exactly; a plain String binding would not match it.
    apiUrl = (Binding<String>) linker.requestBinding("@com.valdavio.domain.data.api.ApiUrl()/java.lang.String", DomainPropertiesMgr.class, getClass().getClassLoader());
  }

  /**
   * Upon injection, this method will collect all {@code dagger.MembersInjector}s for {@code
   * DomainPropertiesMgr}'s injectable members.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The only constructor dependency; the class has no injected members.
    getBindings.add(apiUrl);
  }

  /**
   * This method will be called by Dagger when it wants to create a new instance
   * of {@code DomainPropertiesMgr}. This method should use its bound fields to
   * satisfy the dependencies of {@code DomainPropertiesMgr},
   */
  @Override public DomainPropertiesMgr get() {
    DomainPropertiesMgr result = new DomainPropertiesMgr(apiUrl.get());
    return result;
  }

}
