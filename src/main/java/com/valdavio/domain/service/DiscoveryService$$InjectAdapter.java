package com.valdavio.domain.service;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.google.android.gms.gcm.GcmTaskService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<DiscoveryService>} implementation which satisfies JIT requests for the
 * corresponding {@code DiscoveryService} instances.
 */
public final class DiscoveryService$$InjectAdapter
    extends Binding<DiscoveryService>
    implements MembersInjector<DiscoveryService>, Provider<DiscoveryService> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<DiscoveryManager> mDiscoveryManager;
  /**
   * This binding injects the GcmTaskService superclass's members after DiscoveryService's own
   * fields.
   */
  private Binding<GcmTaskService> supertype;

  public DiscoveryService$$InjectAdapter() {
    // These keys must match the keys the object graph uses for DiscoveryService. NOT_SINGLETON
    // makes every get() return a new instance.
    super("com.valdavio.domain.service.DiscoveryService", "members/com.valdavio.domain.service.DiscoveryService",
        NOT_SINGLETON, DiscoveryService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", DiscoveryService.class, DiscoveryService$$InjectAdapter.class.getClassLoader());
    mDiscoveryManager = (Binding<DiscoveryManager>) linker.requestBinding("com.valdavio.domain.managers.DiscoveryManager", DiscoveryService.class, DiscoveryService$$InjectAdapter.class.getClassLoader());
    // The trailing false, true mark the superclass binding as not required to have @Inject members
    // and as a library binding.
    supertype = (Binding<GcmTaskService>) linker.requestBinding("members/com.google.android.gms.gcm.GcmTaskService", DiscoveryService.class, DiscoveryService$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve dependency information, such as sets of sub-components which need
   * to be installed.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mDiscoveryManager);
    // supertype is included, so it is linked along with the field bindings before injectMembers
    // runs.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<DiscoveryService>}.
   */
  @Override public DiscoveryService get() {
    DiscoveryService result = new DiscoveryService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<DiscoveryService>}.
   */
  @Override public void injectMembers(DiscoveryService object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mDiscoveryManager = mDiscoveryManager.get();
    // Superclass members are injected last, after mTrackingManager and mDiscoveryManager are set.
    supertype.injectMembers(object);
  }

}
