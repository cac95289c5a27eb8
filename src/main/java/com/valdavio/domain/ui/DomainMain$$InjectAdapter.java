/*
 * Creates DomainMain objects and fills their injected fields using Dagger 1's binding model.
 * attach asks the Linker for one binding per dependency, keyed by type and, where present,
 * qualifier. getDependencies reports those bindings so the graph can link and validate them. get
 * and injectMembers then copy each binding's value into the matching DomainMain field and hand the
 * object to the base-class binding. attach has to run before get or injectMembers, because every
 * binding field here is null until it does.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainAPIParser;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.AuctionResultsManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * One object plays three roles: the graph's binding for DomainMain, its members injector, and its
 * provider.
 */
public final class DomainMain$$InjectAdapter extends Binding<DomainMain> implements MembersInjector<DomainMain>, Provider<DomainMain> {
  /**
   * Each field holds the linked binding for the DomainMain field of the same name, set only by
   * attach.
   */
  private Binding<IntegerPreference> mYearClassPreference;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<IntegerPreference> mIntroLastShownInVersion;
  private Binding<Boolean> mTwoPaneDevice;
  private Binding<SearchService> mSearchService;
  private Binding<DomainAPIParser> mDomainAPIParser;
  private Binding<IntegerPreference> mShowRateAppPreference;
  private Binding<String> mGcmRegistrationId;
  private Binding<DiscoveryManager> mDiscoveryManager;
  private Binding<AuctionResultsManager> mAuctionResultsManager;
  private Binding<AdapterApiService> mAdapterService;
  private Binding<AccountMgr> mAccountManager;
  private Binding<BooleanPreference> mForceUpgradeToggle;
  private Binding<BackgroundWorkExecutorManager> mBackgroundWorkExecutorManager;
  private Binding<AbTestManager> mAbTestManager;
  /**
   * Binding for the base class's injected members, so fields declared in BaseFragmentActivity get
   * filled as well.
   */
  private Binding<BaseFragmentActivity> supertype;

  public DomainMain$$InjectAdapter() {
    // The provide key is the class name and the members key adds the "members/" prefix. False
    // marks the binding as not singleton, so every get builds a new DomainMain. DomainMain.class
    // is the requiring object named when linking fails.
    super("com.valdavio.domain.ui.DomainMain", "members/com.valdavio.domain.ui.DomainMain", false, DomainMain.class);
  }

  @Override public void attach(Linker linker) {
    // A qualified key is "@", the qualifier annotation class and "()/" followed by the type,
    // matching the qualifier annotations on DomainMain's fields. Unqualified keys are the plain
    // type name. This adapter's class loader is passed so the linker resolves adapters from the
    // same loader.
    mYearClassPreference = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", DomainMain.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", DomainMain.class, getClass().getClassLoader());
    mIntroLastShownInVersion = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", DomainMain.class, getClass().getClassLoader());
    mTwoPaneDevice = (Binding<Boolean>) linker.requestBinding("@com.valdavio.domain.features.ConfigTwoPaneDevice()/java.lang.Boolean", DomainMain.class, getClass().getClassLoader());
    mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", DomainMain.class, getClass().getClassLoader());
    mDomainAPIParser = (Binding<DomainAPIParser>) linker.requestBinding("com.valdavio.domain.DomainAPIParser", DomainMain.class, getClass().getClassLoader());
    mShowRateAppPreference = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceRateApp()/com.valdavio.domain.data.api.IntegerPreference", DomainMain.class, getClass().getClassLoader());
    mGcmRegistrationId = (Binding<String>) linker.requestBinding("@com.valdavio.domain.features.GcmRegistrationId()/java.lang.String", DomainMain.class, getClass().getClassLoader());
    mDiscoveryManager = (Binding<DiscoveryManager>) linker.requestBinding("com.valdavio.domain.managers.DiscoveryManager", DomainMain.class, getClass().getClassLoader());
    mAuctionResultsManager = (Binding<AuctionResultsManager>) linker.requestBinding("com.valdavio.domain.managers.AuctionResultsManager", DomainMain.class, getClass().getClassLoader());
    mAdapterService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", DomainMain.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", DomainMain.class, getClass().getClassLoader());
    mForceUpgradeToggle = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.FeatureToggleForceUpgrade()/com.valdavio.domain.data.api.BooleanPreference", DomainMain.class, getClass().getClassLoader());
    mBackgroundWorkExecutorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", DomainMain.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", DomainMain.class, getClass().getClassLoader());
    // The extra flags are Dagger 1's mustHaveInjections and library, passed as false and true. A
    // base class with no injected members therefore still links instead of raising an error.
    supertype = (Binding<BaseFragmentActivity>) linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseFragmentActivity", DomainMain.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into injectMembersBindings and getBindings stays untouched, because
   * DomainMain is built through its no-argument constructor and needs nothing to construct.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mYearClassPreference);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mIntroLastShownInVersion);
    injectMembersBindings.add(mTwoPaneDevice);
    injectMembersBindings.add(mSearchService);
    injectMembersBindings.add(mDomainAPIParser);
    injectMembersBindings.add(mShowRateAppPreference);
    injectMembersBindings.add(mGcmRegistrationId);
    injectMembersBindings.add(mDiscoveryManager);
    injectMembersBindings.add(mAuctionResultsManager);
    injectMembersBindings.add(mAdapterService);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mForceUpgradeToggle);
    injectMembersBindings.add(mBackgroundWorkExecutorManager);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Construction and injection happen together here, so the returned activity object already has
   * every field set.
   */
  @Override public DomainMain get() {
    DomainMain result = new DomainMain();
    injectMembers(result);
    return result;
  }

  /**
   * Assigns straight to DomainMain's package-private fields, which is why the adapter lives in the
   * same package. The supertype binding runs last to fill the base-class fields. Whether a value
   * is shared or new on each call depends on the bound providers, not on this code.
   */
  @Override public void injectMembers(DomainMain object) {
    object.mYearClassPreference = mYearClassPreference.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mIntroLastShownInVersion = mIntroLastShownInVersion.get();
    object.mTwoPaneDevice = mTwoPaneDevice.get();
    object.mSearchService = mSearchService.get();
    object.mDomainAPIParser = mDomainAPIParser.get();
    object.mShowRateAppPreference = mShowRateAppPreference.get();
    object.mGcmRegistrationId = mGcmRegistrationId.get();
    object.mDiscoveryManager = mDiscoveryManager.get();
    object.mAuctionResultsManager = mAuctionResultsManager.get();
    object.mAdapterService = mAdapterService.get();
    object.mAccountManager = mAccountManager.get();
    object.mForceUpgradeToggle = mForceUpgradeToggle.get();
    object.mBackgroundWorkExecutorManager = mBackgroundWorkExecutorManager.get();
    object.mAbTestManager = mAbTestManager.get();
    supertype.injectMembers(object);
  }
}
