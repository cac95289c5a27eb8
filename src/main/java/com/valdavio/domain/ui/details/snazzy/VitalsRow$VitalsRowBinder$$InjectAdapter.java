package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for {@code com.valdavio.domain.ui.details.snazzy.VitalsRow.VitalsRowBinder}.
 *
 */
public final class VitalsRow$VitalsRowBinder$$InjectAdapter extends Binding<VitalsRow.VitalsRowBinder> implements MembersInjector<VitalsRow.VitalsRowBinder> {
  /**
   * Members injector for VitalsRowBinder. It fills the tracking manager and then the base
   * VitalsRowBinder members.
   */
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<com.valdavio.domain.lite.ui.VitalsRow.VitalsRowBinder> supertype;

  public VitalsRow$VitalsRowBinder$$InjectAdapter() {
    // The key must match the "members/" string used when other injectors request this type.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.VitalsRow$VitalsRowBinder", false, VitalsRow.VitalsRowBinder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The binding is looked up by class-name string, so renaming DomainTrackingManager breaks
    // linking at run time.
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", VitalsRow.VitalsRowBinder.class, getClass().getClassLoader());
    // The base class members are requested under the base VitalsRowBinder key.
    supertype = (Binding<com.valdavio.domain.lite.ui.VitalsRow.VitalsRowBinder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.VitalsRow$VitalsRowBinder", VitalsRow.VitalsRowBinder.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding for the given bean's dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * starting with its super class.
   */
  @Override public void injectMembers(VitalsRow.VitalsRowBinder object) {
    // This class's own field is set first, then the base members.
    object.mTrackingManager = mTrackingManager.get();
    supertype.injectMembers(object);
  }

}
