/*
 * Provides AuctionResultsService instances to Dagger and fills their injected fields. attach
 * resolves one binding per dependency through the Linker, and getDependencies reports them all as
 * members-injection dependencies. get builds a new service with the no-argument constructor and
 * calls injectMembers, which copies each binding's value into the service and then lets the
 * GcmTaskService binding inject superclass members. attach must run before get or injectMembers,
 * since the binding fields are null until then.
 */
package com.valdavio.domain.service;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.managers.AuctionResultsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.TrackingManager;
import com.google.android.gms.gcm.GcmTaskService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AuctionResultsService>} implementation which satisfies JIT requests for the
 * corresponding {@code AuctionResultsService} instances.
 */
public final class AuctionResultsService$$InjectAdapter
    extends Binding<AuctionResultsService>
    implements MembersInjector<AuctionResultsService>, Provider<AuctionResultsService> {
  private Binding<BooleanPreference> mAuctionResultsPreference;
  private Binding<StringPreference> mLastAuctionResults;
  private Binding<AdapterApiService> mAdapterApiService;
  private Binding<TrackingManager> mTrackingManager;
  private Binding<AuctionResultsManager> mAuctionResultsManager;
  private Binding<GcmTaskService> supertype;

  public AuctionResultsService$$InjectAdapter() {
    // The first key is used for provision and the members/ key for field injection only;
    // NOT_SINGLETON means each get call builds a fresh service.
    super("com.valdavio.domain.service.AuctionResultsService", "members/com.valdavio.domain.service.AuctionResultsService",
        NOT_SINGLETON, AuctionResultsService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key carries the @PreferenceAuctionResults qualifier, which keeps this BooleanPreference
    // apart from other bindings of the same type; the next line does the same for the
    // StringPreference.
    mAuctionResultsPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceAuctionResults()/com.valdavio.domain.data.api.BooleanPreference", AuctionResultsService.class, AuctionResultsService$$InjectAdapter.class.getClassLoader());
    mLastAuctionResults = (Binding<StringPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceLastAuctionResults()/com.valdavio.domain.data.api.StringPreference", AuctionResultsService.class, AuctionResultsService$$InjectAdapter.class.getClassLoader());
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", AuctionResultsService.class, AuctionResultsService$$InjectAdapter.class.getClassLoader());
    mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", AuctionResultsService.class, AuctionResultsService$$InjectAdapter.class.getClassLoader());
    mAuctionResultsManager = (Binding<AuctionResultsManager>) linker.requestBinding("com.valdavio.domain.managers.AuctionResultsManager", AuctionResultsService.class, AuctionResultsService$$InjectAdapter.class.getClassLoader());
    // The members/ key asks only for field injection of GcmTaskService, not for constructing one,
    // matching how injectMembers uses it.
    supertype = (Binding<GcmTaskService>) linker.requestBinding("members/com.google.android.gms.gcm.GcmTaskService", AuctionResultsService.class, AuctionResultsService$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve dependency information, such as sets of sub-components which need
   * to be installed.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into getBindings, since the
    // service is built with a no-argument constructor.
    injectMembersBindings.add(mAuctionResultsPreference);
    injectMembersBindings.add(mLastAuctionResults);
    injectMembersBindings.add(mAdapterApiService);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAuctionResultsManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AuctionResultsService>}.
   */
  @Override public AuctionResultsService get() {
    AuctionResultsService result = new AuctionResultsService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<AuctionResultsService>}.
   */
  @Override public void injectMembers(AuctionResultsService object) {
    object.mAuctionResultsPreference = mAuctionResultsPreference.get();
    object.mLastAuctionResults = mLastAuctionResults.get();
    object.mAdapterApiService = mAdapterApiService.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mAuctionResultsManager = mAuctionResultsManager.get();
    // Superclass members are injected last, after this class's own fields.
    supertype.injectMembers(object);
  }

}
