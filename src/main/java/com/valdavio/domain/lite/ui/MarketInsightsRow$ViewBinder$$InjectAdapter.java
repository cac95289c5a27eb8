/*
 * Fills the injected fields of a MarketInsightsRow.ViewBinder for Dagger. attach resolves bindings
 * for the tracking manager, Gson and the HasOptionsCardViewHolder supertype, getDependencies
 * reports them, and injectMembers copies the resolved values onto a ViewBinder. attach must run
 * before injectMembers, because the three bindings are null until then.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MarketInsightsRow$ViewBinder$$InjectAdapter extends Binding<MarketInsightsRow.ViewBinder> implements MembersInjector<MarketInsightsRow.ViewBinder> {

  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<Gson> mGson;
  private Binding<HasOptionsCardViewHolder> supertype;

  public MarketInsightsRow$ViewBinder$$InjectAdapter() {
    // Registered only under its members key, with no provide key and as not a singleton.
    super(null, "members/com.valdavio.domain.lite.ui.MarketInsightsRow$ViewBinder", false, MarketInsightsRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>)linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", MarketInsightsRow.ViewBinder.class, getClass().getClassLoader());
    mGson = (Binding<Gson>)linker.requestBinding("com.google.gson.Gson", MarketInsightsRow.ViewBinder.class, getClass().getClassLoader());
    supertype = (Binding<HasOptionsCardViewHolder>)linker.requestBinding("members/com.valdavio.domain.lite.ui.HasOptionsCardViewHolder", MarketInsightsRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mGson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MarketInsightsRow.ViewBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mGson = mGson.get();
    // The supertype's member injection runs last, so fields declared on HasOptionsCardViewHolder
    // are filled as well.
    supertype.injectMembers(object);
  }

}
