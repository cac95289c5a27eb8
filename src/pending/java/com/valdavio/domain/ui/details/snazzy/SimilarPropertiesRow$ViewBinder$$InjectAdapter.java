/*
 * Fills the @Inject fields of SimilarPropertiesRow.ViewBinder through Dagger 1's binding system.
 * attach has to run first: it asks the linker for the tracking manager and API service bindings by
 * key, and for the members binding of InsetViewHolder. getDependencies reports all three as
 * member-injection dependencies. injectMembers copies the current values into the binder, then
 * lets the parent's binding inject the parent's own fields.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SimilarPropertiesRow$ViewBinder$$InjectAdapter extends Binding<SimilarPropertiesRow.ViewBinder> implements MembersInjector<SimilarPropertiesRow.ViewBinder> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<AdapterApiService> mAdapterApiService;
  private Binding<InsetViewHolder> supertype;

  public SimilarPropertiesRow$ViewBinder$$InjectAdapter() {
    // With a null provide key and only a members key, this binding injects fields into ViewBinders
    // created elsewhere rather than creating them.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.SimilarPropertiesRow$ViewBinder", false, SimilarPropertiesRow.ViewBinder.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", SimilarPropertiesRow.ViewBinder.class, getClass().getClassLoader());
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", SimilarPropertiesRow.ViewBinder.class, getClass().getClassLoader());
    supertype = (Binding<InsetViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.details.snazzy.InsetViewHolder", SimilarPropertiesRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAdapterApiService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SimilarPropertiesRow.ViewBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mAdapterApiService = mAdapterApiService.get();
    // The parent's fields are injected after this class's own two fields.
    supertype.injectMembers(object);
  }

}
