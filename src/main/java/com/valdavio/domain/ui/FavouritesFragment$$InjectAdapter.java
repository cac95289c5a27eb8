/*
 * Builds and populates a FavouritesFragment for Dagger's runtime graph. attach looks up each of
 * the fragment's ten injected dependencies through the Linker by string key. getDependencies
 * reports all of them as members-injection dependencies so the graph can validate them. get builds
 * a fragment with its no-argument constructor and passes it to injectMembers, which copies each
 * binding's value into the matching field. attach must run before get or injectMembers, because
 * until then every binding field is null and the first get() call throws a NullPointerException.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.rest.DomainService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter to inject dependencies for {@link FavouritesFragment}
 */
public final class FavouritesFragment$$InjectAdapter extends Binding<FavouritesFragment> implements MembersInjector<FavouritesFragment>, Provider<FavouritesFragment> {
  /**
   * Four of the ten bindings share the BooleanPreference type; only the qualifier part of the key
   * passed to requestBinding tells them apart.
   */
  private Binding<BooleanPreference> mSharedShortlistInterestPreference;
  private Binding<DomainService> mDomainService;
  private Binding<AccountMgr> mAccountMgr;
  private Binding<Bus> mBus;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<BooleanPreference> mNewShortlistPreference;
  private Binding<BooleanPreference> mShareShortlistShowcaseShown;
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<BooleanPreference> mShowVendorAdvertising;
  private Binding<ShortcutManager> mShortcutManager;

  public FavouritesFragment$$InjectAdapter() {
    // Passes the provide key, the members key prefixed with members/, a false singleton flag so
    // each get() builds a fresh fragment, and the class that requires the binding.
    super("com.valdavio.domain.ui.FavouritesFragment", "members/com.valdavio.domain.ui.FavouritesFragment", false, FavouritesFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Qualified keys take the form @Qualifier()/type; the qualifier here must match the annotation
    // on the fragment field, or a different preference, or none, is resolved.
    mSharedShortlistInterestPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceSharedShortlistInterest()/com.valdavio.domain.data.api.BooleanPreference", FavouritesFragment.class, getClass().getClassLoader());
    mDomainService = (Binding<DomainService>) linker.requestBinding("com.valdavio.domain.rest.DomainService", FavouritesFragment.class, getClass().getClassLoader());
    mAccountMgr = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", FavouritesFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavouritesFragment.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", FavouritesFragment.class, getClass().getClassLoader());
    mNewShortlistPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleNewShortlist()/com.valdavio.domain.data.api.BooleanPreference", FavouritesFragment.class, getClass().getClassLoader());
    mShareShortlistShowcaseShown = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceVendorShortlistShowcase()/com.valdavio.domain.data.api.BooleanPreference", FavouritesFragment.class, getClass().getClassLoader());
    mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", FavouritesFragment.class, getClass().getClassLoader());
    mShowVendorAdvertising = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceShowVendorAdvertising()/com.valdavio.domain.data.api.BooleanPreference", FavouritesFragment.class, getClass().getClassLoader());
    mShortcutManager = (Binding<ShortcutManager>) linker.requestBinding("com.valdavio.domain.managers.ShortcutManager", FavouritesFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSharedShortlistInterestPreference);
    injectMembersBindings.add(mDomainService);
    injectMembersBindings.add(mAccountMgr);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mNewShortlistPreference);
    injectMembersBindings.add(mShareShortlistShowcaseShown);
    injectMembersBindings.add(mShortlistManager);
    injectMembersBindings.add(mShowVendorAdvertising);
    injectMembersBindings.add(mShortcutManager);
  }

  @Override
  public FavouritesFragment get() {
    FavouritesFragment result = new FavouritesFragment();
    // The fragment is filled before it is returned, so callers receive it with every injected
    // field already set.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavouritesFragment object) {
    // Fields are assigned directly, which relies on them being visible from this package; no
    // supertype binding is requested, so fields declared in the fragment's superclasses are not
    // set here.
    object.mSharedShortlistInterestPreference = mSharedShortlistInterestPreference.get();
    object.mDomainService = mDomainService.get();
    object.mAccountMgr = mAccountMgr.get();
    object.mBus = mBus.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mNewShortlistPreference = mNewShortlistPreference.get();
    object.mShareShortlistShowcaseShown = mShareShortlistShowcaseShown.get();
    object.mShortlistManager = mShortlistManager.get();
    object.mShowVendorAdvertising = mShowVendorAdvertising.get();
    object.mShortcutManager = mShortcutManager.get();
  }
}
