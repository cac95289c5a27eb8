/*
 * Wires SaveSearchSyncService into Dagger's object graph. attach looks up a binding by key for
 * each of the five injected fields, and getDependencies reports them as member-injection
 * dependencies. get and injectMembers create the service and copy each binding's value into the
 * matching field. attach must run before get or injectMembers, because the binding fields stay
 * null until it does.
 */
package com.valdavio.domain.syncadapter;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SaveSearchSyncService$$InjectAdapter extends Binding<SaveSearchSyncService>
        implements MembersInjector<SaveSearchSyncService>, Provider<SaveSearchSyncService> {
  private Binding<String> mHockeyId;
  private Binding<AccountMgr> mAccountManager;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<AdapterApiService> mAdapterApiService;
  private Binding<DiscoveryManager> mDiscoveryManager;

  public SaveSearchSyncService$$InjectAdapter() {
    // The provider key is the class name and the members key has the "members/" prefix.
    // NOT_SINGLETON means each get() builds a new service.
    super("com.valdavio.domain.syncadapter.SaveSearchSyncService", "members/com.valdavio.domain.syncadapter.SaveSearchSyncService", NOT_SINGLETON, SaveSearchSyncService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the HockeyId qualifier, so it resolves to the String bound under that
    // annotation rather than to any plain String.
    mHockeyId = (Binding<String>) linker.requestBinding("@com.valdavio.domain.data.api.HockeyId()/java.lang.String", SaveSearchSyncService.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", SaveSearchSyncService.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", SaveSearchSyncService.class, getClass().getClassLoader());
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", SaveSearchSyncService.class, getClass().getClassLoader());
    mDiscoveryManager = (Binding<DiscoveryManager>) linker.requestBinding("com.valdavio.domain.managers.DiscoveryManager", SaveSearchSyncService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into injectMembersBindings and none into getBindings, because the service is
    // built with its no-argument constructor and receives everything through fields.
    injectMembersBindings.add(mHockeyId);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAdapterApiService);
    injectMembersBindings.add(mDiscoveryManager);
  }

  @Override
  public SaveSearchSyncService get() {
    SaveSearchSyncService result = new SaveSearchSyncService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveSearchSyncService object) {
    // The target fields are package-visible in SaveSearchSyncService, which lets this class in the
    // same package assign them directly.
    object.mHockeyId = mHockeyId.get();
    object.mAccountManager = mAccountManager.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mAdapterApiService = mAdapterApiService.get();
    object.mDiscoveryManager = mDiscoveryManager.get();
  }

}
