/*
 * Dagger members-injection binding for ShowWeldarixRow.ViewBinder. attach looks up the
 * tracking-manager binding and the BaseRowViewHolder members binding, getDependencies reports
 * both, and injectMembers sets the tracking manager and then injects the superclass's fields.
 * attach must run before injectMembers, because both bindings start out null.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ShowWeldarixRow$ViewBinder$$InjectAdapter extends Binding<ShowWeldarixRow.ViewBinder> implements MembersInjector<ShowWeldarixRow.ViewBinder> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<BaseRowViewHolder> supertype;

  public ShowWeldarixRow$ViewBinder$$InjectAdapter() {
    // The null provide key and the "members/" key make this binding inject fields only; it does
    // not construct ViewBinder.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow$ViewBinder", false, ShowWeldarixRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>)linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", ShowWeldarixRow.ViewBinder.class, getClass().getClassLoader());
    // Requests the superclass's members binding so fields declared in BaseRowViewHolder are also
    // injected into a ViewBinder.
    supertype = (Binding<BaseRowViewHolder>)linker.requestBinding("members/com.valdavio.domain.lite.ui.BaseRowViewHolder", ShowWeldarixRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ShowWeldarixRow.ViewBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    // The class's own field is set first, then the superclass binding injects its fields into the
    // same object.
    supertype.injectMembers(object);
  }

}
