/*
 * Fills the injected fields of the snazzy MarketInsightsRow.ViewBinder using Dagger's older
 * runtime binding API. attach resolves a Gson binding and the members binding of the lite
 * ViewBinder parent, getDependencies reports both, and injectMembers sets mGson and then hands the
 * object to the parent's injector so inherited fields are filled too. attach must run before
 * injectMembers, since both bindings stay null until then.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MarketInsightsRow$ViewBinder$$InjectAdapter extends Binding<com.valdavio.domain.ui.details.snazzy.MarketInsightsRow.ViewBinder> implements MembersInjector<com.valdavio.domain.ui.details.snazzy.MarketInsightsRow.ViewBinder> {
  private Binding<Gson> mGson;

  private Binding<com.valdavio.domain.lite.ui.MarketInsightsRow.ViewBinder> supertype;

  public MarketInsightsRow$ViewBinder$$InjectAdapter() {
    // The null provide key and the "members/" key make this a field injector only; it never
    // constructs a ViewBinder.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.MarketInsightsRow$ViewBinder", false, com.valdavio.domain.ui.details.snazzy.MarketInsightsRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mGson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", com.valdavio.domain.ui.details.snazzy.MarketInsightsRow.ViewBinder.class, getClass().getClassLoader());
    supertype = (Binding<com.valdavio.domain.lite.ui.MarketInsightsRow.ViewBinder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.MarketInsightsRow$ViewBinder", com.valdavio.domain.ui.details.snazzy.MarketInsightsRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.valdavio.domain.ui.details.snazzy.MarketInsightsRow.ViewBinder object) {
    object.mGson = mGson.get();
    // Delegating to the parent's members binding fills the fields declared in the lite ViewBinder
    // after this class's own field.
    supertype.injectMembers(object);
  }
}
