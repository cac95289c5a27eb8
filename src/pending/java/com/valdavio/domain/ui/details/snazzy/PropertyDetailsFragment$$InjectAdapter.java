/*
 * Connects the snazzy PropertyDetailsFragment to Dagger 1's runtime graph so that its injected
 * fields are filled. attach asks the Linker for one binding per dependency key. getDependencies
 * reports all of those bindings as members-injection dependencies, so the graph can link and check
 * them. injectMembers copies each binding's current instance into the fragment's package-private
 * fields and then hands the same object to the lite superclass's members binding. attach must run
 * before get or injectMembers, because every binding field stays null until then.
 */
package com.valdavio.domain.ui.details.snazzy;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.WeldarixManager;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.ui.InboxHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A single object serves as the fragment's Binding, MembersInjector and Provider. Each field holds
 * the linked binding for the injected field of the same name.
 */
public final class PropertyDetailsFragment$$InjectAdapter extends Binding<PropertyDetailsFragment> implements MembersInjector<PropertyDetailsFragment>, Provider<PropertyDetailsFragment> {
  private Binding<AdapterApiService> mAdapterApiService;
  private Binding<HistoryManager> mHistoryManager;
  private Binding<SearchService> mSearchService;
  private Binding<InboxHelper> mInboxHelper;
  private Binding<WeldarixManager> mWeldarixManager;
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<AccountMgr> mAccountManager;
  private Binding<BooleanPreference> mWeldarixEnabledPreference;
  private Binding<Boolean> mDiscoveryEnabled;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<PermissionsManager> mPermissionsManager;
  private Binding<com.valdavio.domain.lite.ui.PropertyDetailsFragment> supertype;

  public PropertyDetailsFragment$$InjectAdapter() {
    // The first key is the provide key and the second is the members-injection key. Passing false
    // makes this a non-singleton binding, so every get call builds a new fragment.
    super("com.valdavio.domain.ui.details.snazzy.PropertyDetailsFragment", "members/com.valdavio.domain.ui.details.snazzy.PropertyDetailsFragment", false, PropertyDetailsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", PropertyDetailsFragment.class, getClass().getClassLoader());
    mHistoryManager = (Binding<HistoryManager>) linker.requestBinding("com.valdavio.domain.managers.HistoryManager", PropertyDetailsFragment.class, getClass().getClassLoader());
    mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", PropertyDetailsFragment.class, getClass().getClassLoader());
    mInboxHelper = (Binding<InboxHelper>) linker.requestBinding("com.valdavio.domain.ui.InboxHelper", PropertyDetailsFragment.class, getClass().getClassLoader());
    mWeldarixManager = (Binding<WeldarixManager>) linker.requestBinding("com.valdavio.domain.managers.WeldarixManager", PropertyDetailsFragment.class, getClass().getClassLoader());
    mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", PropertyDetailsFragment.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", PropertyDetailsFragment.class, getClass().getClassLoader());
    // The key for a qualified binding puts the qualifier annotation before the type. This one
    // resolves only to the BooleanPreference bound under PreferenceToggleWeldarixEnabled, never to
    // a plain BooleanPreference.
    mWeldarixEnabledPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixEnabled()/com.valdavio.domain.data.api.BooleanPreference", PropertyDetailsFragment.class, getClass().getClassLoader());
    // The same qualifier form applies here: this key matches the Boolean bound under
    // FeatureToggleDiscovery, and a plain Boolean binding would not satisfy it.
    mDiscoveryEnabled = (Binding<Boolean>) linker.requestBinding("@com.valdavio.domain.features.FeatureToggleDiscovery()/java.lang.Boolean", PropertyDetailsFragment.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", PropertyDetailsFragment.class, getClass().getClassLoader());
    mPermissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", PropertyDetailsFragment.class, getClass().getClassLoader());
    // The superclass is requested by its members/ key because only its field injection is needed,
    // not its construction. The trailing flags are mustHaveInjections false and library true, so
    // the superclass does not need @Inject fields of its own.
    supertype = (Binding<com.valdavio.domain.lite.ui.PropertyDetailsFragment>) linker.requestBinding("members/com.valdavio.domain.lite.ui.PropertyDetailsFragment", PropertyDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none goes into getBindings, because get
    // uses the no-argument constructor and needs nothing to build the object.
    injectMembersBindings.add(mAdapterApiService);
    injectMembersBindings.add(mHistoryManager);
    injectMembersBindings.add(mSearchService);
    injectMembersBindings.add(mInboxHelper);
    injectMembersBindings.add(mWeldarixManager);
    injectMembersBindings.add(mShortlistManager);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mWeldarixEnabledPreference);
    injectMembersBindings.add(mDiscoveryEnabled);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(mPermissionsManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PropertyDetailsFragment get() {
    // Construction comes first and injection second, so the constructor never sees the injected
    // fields; they are all still null inside it.
    PropertyDetailsFragment result = new PropertyDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PropertyDetailsFragment object) {
    object.mAdapterApiService = mAdapterApiService.get();
    object.mHistoryManager = mHistoryManager.get();
    object.mSearchService = mSearchService.get();
    object.mInboxHelper = mInboxHelper.get();
    object.mWeldarixManager = mWeldarixManager.get();
    object.mShortlistManager = mShortlistManager.get();
    object.mAccountManager = mAccountManager.get();
    object.mWeldarixEnabledPreference = mWeldarixEnabledPreference.get();
    object.mDiscoveryEnabled = mDiscoveryEnabled.get();
    object.mAbTestManager = mAbTestManager.get();
    object.mPermissionsManager = mPermissionsManager.get();
    // The superclass's fields are injected after this class's own fields, completing the object in
    // a single injectMembers call.
    supertype.injectMembers(object);
  }

}
