/*
 * Performs Dagger members injection for SchoolsRowLite.ViewBinder. attach resolves a binding for
 * DomainTrackingManager and a members binding for the superclass HasOptionsCardViewHolder.
 * injectMembers then sets mTrackingManager and runs the superclass injection on the same object.
 */
package com.valdavio.domain.lite.schools;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.HasOptionsCardViewHolder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SchoolsRowLite$ViewBinder$$InjectAdapter extends Binding<SchoolsRowLite.ViewBinder> implements MembersInjector<SchoolsRowLite.ViewBinder> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<HasOptionsCardViewHolder> supertype;

  public SchoolsRowLite$ViewBinder$$InjectAdapter() {
    super(null, "members/com.valdavio.domain.lite.schools.SchoolsRowLite$ViewBinder", false, SchoolsRowLite.ViewBinder.class);
  }

  /**
   * Must run before injectMembers, because until then both binding fields are null.
   */
  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", SchoolsRowLite.ViewBinder.class, getClass().getClassLoader());
    supertype = (Binding<HasOptionsCardViewHolder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.HasOptionsCardViewHolder", SchoolsRowLite.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Both bindings are reported as members-injection dependencies and none as get dependencies,
   * since this adapter never constructs a ViewBinder itself.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SchoolsRowLite.ViewBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    supertype.injectMembers(object);
  }
}
