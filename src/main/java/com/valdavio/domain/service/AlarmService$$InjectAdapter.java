package com.valdavio.domain.service;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.DomainService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AlarmService>} implementation which satisfies JIT requests for the
 * corresponding {@code AlarmService} instances.
 */
public final class AlarmService$$InjectAdapter
    extends Binding<AlarmService>
    implements MembersInjector<AlarmService>, Provider<AlarmService> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<DomainService> mDomainService;
  private Binding<AdapterApiService> mAdapterService;
  private Binding<AccountMgr> mAccountMgr;
  private Binding<HistoryManager> mHistoryManager;

  public AlarmService$$InjectAdapter() {
    // The first key names the provided type and the second its members-injection key.
    // NOT_SINGLETON means every get() builds a fresh instance.
    super("com.valdavio.domain.service.AlarmService", "members/com.valdavio.domain.service.AlarmService",
        NOT_SINGLETON, AlarmService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key is the field type's fully qualified name with no qualifier prefix. Renaming or
    // moving a type changes the key the linker looks up.
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", AlarmService.class, AlarmService$$InjectAdapter.class.getClassLoader());
    mDomainService = (Binding<DomainService>) linker.requestBinding("com.valdavio.domain.rest.DomainService", AlarmService.class, AlarmService$$InjectAdapter.class.getClassLoader());
    mAdapterService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", AlarmService.class, AlarmService$$InjectAdapter.class.getClassLoader());
    mAccountMgr = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", AlarmService.class, AlarmService$$InjectAdapter.class.getClassLoader());
    mHistoryManager = (Binding<HistoryManager>) linker.requestBinding("com.valdavio.domain.managers.HistoryManager", AlarmService.class, AlarmService$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally retrieve dependency information, such as sets of sub-components which need
   * to be installed.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five fields go into the members-injection set and none into getBindings, because
    // AlarmService is built with its no-arg constructor and its fields are filled afterwards.
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mDomainService);
    injectMembersBindings.add(mAdapterService);
    injectMembersBindings.add(mAccountMgr);
    injectMembersBindings.add(mHistoryManager);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AlarmService>}.
   */
  @Override public AlarmService get() {
    AlarmService result = new AlarmService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<AlarmService>}.
   */
  @Override public void injectMembers(AlarmService object) {
    // There is no supertype injection here, unlike the GcmTaskService adapters. Only
    // AlarmService's own fields are set.
    object.mTrackingManager = mTrackingManager.get();
    object.mDomainService = mDomainService.get();
    object.mAdapterService = mAdapterService.get();
    object.mAccountMgr = mAccountMgr.get();
    object.mHistoryManager = mHistoryManager.get();
  }

}
