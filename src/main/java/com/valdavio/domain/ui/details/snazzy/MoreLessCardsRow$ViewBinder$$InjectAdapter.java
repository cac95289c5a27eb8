/*
 * Supplies Dagger 1 members injection for MoreLessCardsRow.ViewBinder. attach must run before
 * getDependencies or injectMembers: it asks the linker for five BooleanPreference bindings, each
 * keyed by a qualifier annotation plus type, and for the members binding of CardViewHolder.
 * injectMembers then copies each preference into the matching field and hands the object to the
 * CardViewHolder binding so inherited fields are filled as well. The key strings must match
 * exactly the keys under which the preferences are provided.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MoreLessCardsRow$ViewBinder$$InjectAdapter extends Binding<MoreLessCardsRow.ViewBinder> implements MembersInjector<MoreLessCardsRow.ViewBinder> {
  private Binding<BooleanPreference> mShowPlacesCardPreference;
  private Binding<BooleanPreference> mShowSchoolsCardPreference;
  private Binding<BooleanPreference> mShowMarketInsightsPreference;
  private Binding<BooleanPreference> mShowDirectionsCardPreference;
  private Binding<BooleanPreference> mPostEnquiryCardPreference;
  private Binding<CardViewHolder> supertype;

  public MoreLessCardsRow$ViewBinder$$InjectAdapter() {
    // The provide key is null, so this binding only injects into ViewBinder instances built
    // elsewhere and never constructs one; the members key is the one other bindings use to find
    // it.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$ViewBinder", false, MoreLessCardsRow.ViewBinder.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key has the form "@qualifier()/type", so five bindings of one type stay distinct only
    // through their qualifiers.
    mShowPlacesCardPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceTogglePlacesCard()/com.valdavio.domain.data.api.BooleanPreference", MoreLessCardsRow.ViewBinder.class, getClass().getClassLoader());
    mShowSchoolsCardPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleSchoolsCard()/com.valdavio.domain.data.api.BooleanPreference", MoreLessCardsRow.ViewBinder.class, getClass().getClassLoader());
    mShowMarketInsightsPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleMarketInsightsCard()/com.valdavio.domain.data.api.BooleanPreference", MoreLessCardsRow.ViewBinder.class, getClass().getClassLoader());
    mShowDirectionsCardPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleDirectionsCard()/com.valdavio.domain.data.api.BooleanPreference", MoreLessCardsRow.ViewBinder.class, getClass().getClassLoader());
    mPostEnquiryCardPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceTogglePostEnquiryCard()/com.valdavio.domain.data.api.BooleanPreference", MoreLessCardsRow.ViewBinder.class, getClass().getClassLoader());
    // Passing false lets CardViewHolder have no injectable members of its own without an error.
    supertype = (Binding<CardViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.details.snazzy.CardViewHolder", MoreLessCardsRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six are members dependencies and none go into getBindings, since nothing is injected
    // through a constructor.
    injectMembersBindings.add(mShowPlacesCardPreference);
    injectMembersBindings.add(mShowSchoolsCardPreference);
    injectMembersBindings.add(mShowMarketInsightsPreference);
    injectMembersBindings.add(mShowDirectionsCardPreference);
    injectMembersBindings.add(mPostEnquiryCardPreference);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MoreLessCardsRow.ViewBinder object) {
    object.mShowPlacesCardPreference = mShowPlacesCardPreference.get();
    object.mShowSchoolsCardPreference = mShowSchoolsCardPreference.get();
    object.mShowMarketInsightsPreference = mShowMarketInsightsPreference.get();
    object.mShowDirectionsCardPreference = mShowDirectionsCardPreference.get();
    object.mPostEnquiryCardPreference = mPostEnquiryCardPreference.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
