/*
 * Dagger members-injection binding for AgencyContactsRow.ViewBinder. attach requests the
 * DomainTrackingManager binding and the InsetViewHolder members binding, and getDependencies
 * reports both. injectMembers sets mTrackingManager and then lets the supertype binding inject the
 * inherited fields. attach must run before injectMembers, because both binding fields are null
 * until then.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.pojo.adapter.InsetViewHolder;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AgencyContactsRow$ViewBinder$$InjectAdapter extends Binding<AgencyContactsRow.ViewBinder> implements MembersInjector<AgencyContactsRow.ViewBinder> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<InsetViewHolder> supertype;

  public AgencyContactsRow$ViewBinder$$InjectAdapter() {
    // Registered only under the members key, with no provide key, and not as a singleton.
    super(null, "members/com.valdavio.domain.lite.ui.AgencyContactsRow$ViewBinder", false, AgencyContactsRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", AgencyContactsRow.ViewBinder.class, getClass().getClassLoader());
    // Requests the superclass's members binding so the fields InsetViewHolder declares are
    // injected as well.
    supertype = (Binding<InsetViewHolder>) linker.requestBinding("members/com.valdavio.domain.lite.pojo.adapter.InsetViewHolder", AgencyContactsRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(AgencyContactsRow.ViewBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    // The subclass field is set first, then the inherited members.
    supertype.injectMembers(object);
  }
}
