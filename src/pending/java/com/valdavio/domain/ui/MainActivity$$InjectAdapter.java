/*
 * Supplies MainActivity's injected fields through Dagger 1's Linker-based bindings. attach
 * resolves one binding per field by key string, and a qualified preference is keyed as
 * "@Qualifier()/Type". getDependencies then reports those bindings so the graph can link and check
 * them. attach must run before get or injectMembers, because every binding field is null until
 * then. injectMembers copies each binding's value onto the activity field of the same name, then
 * lets the DrawerActivity members binding fill the inherited fields.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.EnumPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.SharedBitmapCache;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.model.LocationSearchServiceManager;
import com.valdavio.domain.onboarding.UserIntentChoice;
import com.valdavio.domain.orm.OrmDbHelper;
import com.valdavio.domain.service.SearchService;
import com.google.android.gms.tagmanager.TagManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements MembersInjector<MainActivity>, Provider<MainActivity> {
  /**
   * Each binding field feeds the MainActivity field of the same name. Several share the type
   * BooleanPreference and differ only by the qualifier in their key.
   */
  private Binding<BooleanPreference> mSendGcmToDomainPref;
  private Binding<BooleanPreference> mDeleteFcmInstance;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<SearchService> mSearchService;
  private Binding<Bus> mBus;
  private Binding<BooleanPreference> mSearchShowcaseShown;
  private Binding<BooleanPreference> mDrawerShown;
  private Binding<BooleanPreference> mModeToggleShowcaseShown;
  private Binding<BooleanPreference> mAddMockHpgNotification;
  private Binding<SharedBitmapCache> mSharedBitmapCache;
  private Binding<AccountMgr> mAccountManager;
  private Binding<IntegerPreference> mShowRateAppPreference;
  private Binding<TagManager> mTagManager;
  private Binding<OrmDbHelper> mDatabaseHelper;
  private Binding<InboxHelper> mInboxHelper;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<EnumPreference<UserIntentChoice>> mUserIntentPreference;
  private Binding<ShortcutManager> mShortcutManager;
  private Binding<LocationSearchServiceManager> mLocationSearchManger;
  /**
   * Binding requested under the "members/" key for DrawerActivity, so it is used only to inject
   * DrawerActivity's fields into the same object.
   */
  private Binding<DrawerActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The first key serves get() and the "members/" key serves injectMembers. Passing false as the
    // singleton flag means get() builds a new MainActivity on each call rather than caching one.
    super("com.valdavio.domain.ui.MainActivity", "members/com.valdavio.domain.ui.MainActivity", false, com.valdavio.domain.ui.MainActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names MainActivity as the class that needs the binding and loads the key's type
    // with this class's loader. The annotation prefix picks one preference among several bindings
    // of the same type.
    mSendGcmToDomainPref = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleSendGcmDomain()/com.valdavio.domain.data.api.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    mDeleteFcmInstance = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleDeleteFcmInstance()/com.valdavio.domain.data.api.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", MainActivity.class, getClass().getClassLoader());
    mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", MainActivity.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainActivity.class, getClass().getClassLoader());
    mSearchShowcaseShown = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceSearchShowcase()/com.valdavio.domain.data.api.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    mDrawerShown = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceDrawerShown()/com.valdavio.domain.data.api.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    mModeToggleShowcaseShown = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceModeToggleShowcase()/com.valdavio.domain.data.api.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    mAddMockHpgNotification = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceAddOffMarketMockNotification()/com.valdavio.domain.data.api.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    mSharedBitmapCache = (Binding<SharedBitmapCache>) linker.requestBinding("com.valdavio.domain.lite.ui.SharedBitmapCache", MainActivity.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", MainActivity.class, getClass().getClassLoader());
    mShowRateAppPreference = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceRateApp()/com.valdavio.domain.data.api.IntegerPreference", MainActivity.class, getClass().getClassLoader());
    mTagManager = (Binding<TagManager>) linker.requestBinding("com.google.android.gms.tagmanager.TagManager", MainActivity.class, getClass().getClassLoader());
    mDatabaseHelper = (Binding<OrmDbHelper>) linker.requestBinding("com.valdavio.domain.orm.OrmDbHelper", MainActivity.class, getClass().getClassLoader());
    mInboxHelper = (Binding<InboxHelper>) linker.requestBinding("com.valdavio.domain.ui.InboxHelper", MainActivity.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", MainActivity.class, getClass().getClassLoader());
    // The generic type is part of the key string, so only a binding for EnumPreference of
    // UserIntentChoice matches.
    mUserIntentPreference = (Binding<EnumPreference<UserIntentChoice>>) linker.requestBinding("@com.valdavio.domain.features.PreferenceUserIntentKey()/com.valdavio.domain.data.api.EnumPreference<com.valdavio.domain.onboarding.UserIntentChoice>", MainActivity.class, getClass().getClassLoader());
    mShortcutManager = (Binding<ShortcutManager>) linker.requestBinding("com.valdavio.domain.managers.ShortcutManager", MainActivity.class, getClass().getClassLoader());
    mLocationSearchManger = (Binding<LocationSearchServiceManager>) linker.requestBinding("com.valdavio.domain.model.LocationSearchServiceManager", MainActivity.class, getClass().getClassLoader());
    supertype = (Binding<DrawerActivity>) linker.requestBinding("members/com.valdavio.domain.ui.DrawerActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSendGcmToDomainPref);
    injectMembersBindings.add(mDeleteFcmInstance);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mSearchService);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mSearchShowcaseShown);
    injectMembersBindings.add(mDrawerShown);
    injectMembersBindings.add(mModeToggleShowcaseShown);
    injectMembersBindings.add(mAddMockHpgNotification);
    injectMembersBindings.add(mSharedBitmapCache);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mShowRateAppPreference);
    injectMembersBindings.add(mTagManager);
    injectMembersBindings.add(mDatabaseHelper);
    injectMembersBindings.add(mInboxHelper);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(mUserIntentPreference);
    injectMembersBindings.add(mShortcutManager);
    injectMembersBindings.add(mLocationSearchManger);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    // The activity is built with its no-argument constructor and then filled exactly as
    // injectMembers fills an existing instance.
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    // Each get() asks its binding for a value at call time. Whether the same object is shared
    // across activities depends on that binding, not on this class.
    object.mSendGcmToDomainPref = mSendGcmToDomainPref.get();
    object.mDeleteFcmInstance = mDeleteFcmInstance.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mSearchService = mSearchService.get();
    object.mBus = mBus.get();
    object.mSearchShowcaseShown = mSearchShowcaseShown.get();
    object.mDrawerShown = mDrawerShown.get();
    object.mModeToggleShowcaseShown = mModeToggleShowcaseShown.get();
    object.mAddMockHpgNotification = mAddMockHpgNotification.get();
    object.mSharedBitmapCache = mSharedBitmapCache.get();
    object.mAccountManager = mAccountManager.get();
    object.mShowRateAppPreference = mShowRateAppPreference.get();
    object.mTagManager = mTagManager.get();
    object.mDatabaseHelper = mDatabaseHelper.get();
    object.mInboxHelper = mInboxHelper.get();
    object.mAbTestManager = mAbTestManager.get();
    object.mUserIntentPreference = mUserIntentPreference.get();
    object.mShortcutManager = mShortcutManager.get();
    object.mLocationSearchManger = mLocationSearchManger.get();
    // This class's own fields are set first and DrawerActivity's inherited fields last. None of
    // the assignments above reads another, so their order among themselves does not matter.
    supertype.injectMembers(object);
  }
}
