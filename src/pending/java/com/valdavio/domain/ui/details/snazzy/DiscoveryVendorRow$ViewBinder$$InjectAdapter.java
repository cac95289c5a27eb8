/*
 * Supplies field injection for DiscoveryVendorRow.ViewBinder in a Dagger object graph. attach
 * resolves one binding per injected field by its string key, getDependencies reports those
 * bindings to the graph, and injectMembers copies each resolved instance into the holder before
 * handing off to CardViewHolder's own member injection. attach has to run before injectMembers,
 * because the binding fields stay null until then.
 */
package com.valdavio.domain.ui.details.snazzy;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.ShortlistMgr;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DiscoveryVendorRow$ViewBinder$$InjectAdapter extends Binding<DiscoveryVendorRow.ViewBinder> implements MembersInjector<DiscoveryVendorRow.ViewBinder> {
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<BooleanPreference> mHasNoShortlist;
  private Binding<BooleanPreference> mShowAdvertising;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<CardViewHolder> supertype;

  public DiscoveryVendorRow$ViewBinder$$InjectAdapter() {
    // The null provide key means this binding only injects members into an existing holder and
    // never constructs one; false marks it as not a singleton.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow$ViewBinder", false, DiscoveryVendorRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", DiscoveryVendorRow.ViewBinder.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", DiscoveryVendorRow.ViewBinder.class, getClass().getClassLoader());
    // The qualifier annotation at the front of the key separates the two BooleanPreference fields.
    // Without it, both would request the same binding.
    mHasNoShortlist = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceHasNoShortlist()/com.valdavio.domain.data.api.BooleanPreference", DiscoveryVendorRow.ViewBinder.class, getClass().getClassLoader());
    mShowAdvertising = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceShowVendorAdvertising()/com.valdavio.domain.data.api.BooleanPreference", DiscoveryVendorRow.ViewBinder.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", DiscoveryVendorRow.ViewBinder.class, getClass().getClassLoader());
    // The members key for CardViewHolder makes the superclass's injected fields part of this
    // holder's injection.
    supertype = (Binding<CardViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.details.snazzy.CardViewHolder", DiscoveryVendorRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set, because all of them feed fields rather
    // than a constructor.
    injectMembersBindings.add(mShortlistManager);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(mHasNoShortlist);
    injectMembersBindings.add(mShowAdvertising);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DiscoveryVendorRow.ViewBinder object) {
    // Each get() returns whatever instance the graph's binding yields at injection time.
    object.mShortlistManager = mShortlistManager.get();
    object.mAbTestManager = mAbTestManager.get();
    object.mHasNoShortlist = mHasNoShortlist.get();
    object.mShowAdvertising = mShowAdvertising.get();
    object.mTrackingManager = mTrackingManager.get();
    // The superclass's fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}
