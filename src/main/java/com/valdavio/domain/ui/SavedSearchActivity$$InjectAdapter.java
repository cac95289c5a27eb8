/*
 * Supplies SavedSearchActivity instances and fills their injected fields for a Dagger linker. The
 * linker first calls attach, which looks up a binding for each of the eight field types and for
 * the DrawerActivity members binding. getDependencies then reports all of these as
 * members-injection dependencies. After linking, get builds a new activity with its no-argument
 * constructor and passes it to injectMembers, which copies one value from each binding into the
 * matching field and then lets the DrawerActivity binding fill the inherited fields. attach has to
 * run before get or injectMembers, because until then every binding field is null.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.SearchService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SavedSearchActivity$$InjectAdapter extends Binding<SavedSearchActivity> implements MembersInjector<SavedSearchActivity>, Provider<SavedSearchActivity> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<Bus> mBus;
  private Binding<SearchService> mSearchService;
  private Binding<AdapterApiService> mAdapterApiService;
  private Binding<ShortcutManager> mShortcutManager;
  private Binding<AccountMgr> mAccountMgr;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<FeedPreferenceManager> mFeedPreferenceManager;
  /**
   * Binding for the fields that DrawerActivity declares. It is requested by its "members/" key, so
   * it injects members into an existing object rather than providing new instances.
   */
  private Binding<DrawerActivity> supertype;

  public SavedSearchActivity$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects fields. The false flag marks
    // the binding as not a singleton, so every get call builds a new activity.
    super("com.valdavio.domain.ui.SavedSearchActivity", "members/com.valdavio.domain.ui.SavedSearchActivity", false, SavedSearchActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the dependency's class name. SavedSearchActivity.class is passed as the
    // requester so the linker can name it when a binding cannot be found.
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", SavedSearchActivity.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SavedSearchActivity.class, getClass().getClassLoader());
    mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", SavedSearchActivity.class, getClass().getClassLoader());
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", SavedSearchActivity.class, getClass().getClassLoader());
    mShortcutManager = (Binding<ShortcutManager>) linker.requestBinding("com.valdavio.domain.managers.ShortcutManager", SavedSearchActivity.class, getClass().getClassLoader());
    mAccountMgr = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", SavedSearchActivity.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", SavedSearchActivity.class, getClass().getClassLoader());
    mFeedPreferenceManager = (Binding<FeedPreferenceManager>) linker.requestBinding("com.valdavio.domain.managers.FeedPreferenceManager", SavedSearchActivity.class, getClass().getClassLoader());
    supertype = (Binding<DrawerActivity>) linker.requestBinding("members/com.valdavio.domain.ui.DrawerActivity", SavedSearchActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the activity is built with a no-argument constructor.
    // Every dependency is needed only for field injection.
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mSearchService);
    injectMembersBindings.add(mAdapterApiService);
    injectMembersBindings.add(mShortcutManager);
    injectMembersBindings.add(mAccountMgr);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(mFeedPreferenceManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SavedSearchActivity get() {
    SavedSearchActivity result = new SavedSearchActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SavedSearchActivity object) {
    // The activity's own fields are set first and the superclass fields last. Each get call asks
    // the bound provider for a value at the moment of injection.
    object.mTrackingManager = mTrackingManager.get();
    object.mBus = mBus.get();
    object.mSearchService = mSearchService.get();
    object.mAdapterApiService = mAdapterApiService.get();
    object.mShortcutManager = mShortcutManager.get();
    object.mAccountMgr = mAccountMgr.get();
    object.mAbTestManager = mAbTestManager.get();
    object.mFeedPreferenceManager = mFeedPreferenceManager.get();
    supertype.injectMembers(object);
  }

}
