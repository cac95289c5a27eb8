package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<InspectionsRow.ViewBinder>} implementation which injects the
 * annotated fields of {@code InspectionsRow.ViewBinder} and delegates to the base class.
 */
public final class InspectionsRow$ViewBinder$$InjectAdapter extends Binding<InspectionsRow.ViewBinder> implements MembersInjector<InspectionsRow.ViewBinder> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<BaseRowViewHolder> supertype;

  public InspectionsRow$ViewBinder$$InjectAdapter() {
    // The null provide key means this binding only injects members into an existing ViewBinder and
    // never constructs one.
    super(null, "members/com.valdavio.domain.lite.ui.InspectionsRow$ViewBinder", false, InspectionsRow.ViewBinder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", InspectionsRow.ViewBinder.class, getClass().getClassLoader());
    // The supertype is requested as a library binding that need not have injections, so
    // BaseRowViewHolder links even without injected fields.
    supertype = (Binding<BaseRowViewHolder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.BaseRowViewHolder", InspectionsRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's transitive dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are member injections; constructing a ViewBinder needs none of them.
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects {@code mTrackingManager}, then the members of the supertype.
   */
  @Override
  public void injectMembers(InspectionsRow.ViewBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    supertype.injectMembers(object);
  }
}
