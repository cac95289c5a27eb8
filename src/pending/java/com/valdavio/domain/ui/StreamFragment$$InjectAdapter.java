/*
 * Dagger binding that builds StreamFragment objects and sets ten injected fields on them:
 * services, managers, the event bus, a location API client and a feature-toggle preference. attach
 * resolves each dependency by key and must run before get or injectMembers, since the binding
 * fields stay null until then. getDependencies lists the same ten bindings so the graph links them
 * first. No superclass members binding is requested, so only these fields are filled.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.DomainService;
import com.valdavio.domain.service.SearchService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@code StreamFragment} instances and injects their members.
 */
public final class StreamFragment$$InjectAdapter extends Binding<StreamFragment>
		implements Provider<StreamFragment>, MembersInjector<StreamFragment> {
	private Binding<DomainService> mDomainService;
	private Binding<AccountMgr> mAccountMgr;
	private Binding<GoogleApiClient> mGoogleLocationApiClient;
	private Binding<Bus> mBus;
	private Binding<AdapterApiService> mAdapterApiService;
	private Binding<DomainTrackingManager> mTrackingManager;
	private Binding<SearchService> mSearchService;
	private Binding<HistoryManager> mHistoryManager;
	private Binding<BooleanPreference> mChaosMode;
	private Binding<PermissionsManager> mPermissionsManager;

	/**
	 * Constructs a new {@code StreamFragment$$InjectAdapter}.
	 */
	public StreamFragment$$InjectAdapter() {
		// The plain class name is the key for providing a fragment, the "members/" key for field
		// injection only; NOT_SINGLETON makes each get() build a new fragment.
		super("com.valdavio.domain.ui.StreamFragment", "members/com.valdavio.domain.ui.StreamFragment", NOT_SINGLETON, StreamFragment.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		mDomainService = (Binding<DomainService>)linker.requestBinding("com.valdavio.domain.rest.DomainService", StreamFragment.class, getClass().getClassLoader());
		mAccountMgr = (Binding<AccountMgr>)linker.requestBinding("com.valdavio.domain.managers.AccountMgr", StreamFragment.class, getClass().getClassLoader());
		// The key carries the LocationGoogleApiClient qualifier, so only a client provided under
		// that qualifier is used, not an unqualified GoogleApiClient.
		mGoogleLocationApiClient = (Binding<GoogleApiClient>)linker.requestBinding("@com.valdavio.domain.data.api.LocationGoogleApiClient()/com.google.android.gms.common.api.GoogleApiClient", StreamFragment.class, getClass().getClassLoader());
		// Unqualified keys like this one match a binding provided for the bare type name.
		mBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", StreamFragment.class, getClass().getClassLoader());
		mAdapterApiService = (Binding<AdapterApiService>)linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", StreamFragment.class, getClass().getClassLoader());
		mTrackingManager = (Binding<DomainTrackingManager>)linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", StreamFragment.class, getClass().getClassLoader());
		mSearchService = (Binding<SearchService>)linker.requestBinding("com.valdavio.domain.service.SearchService", StreamFragment.class, getClass().getClassLoader());
		mHistoryManager = (Binding<HistoryManager>)linker.requestBinding("com.valdavio.domain.managers.HistoryManager", StreamFragment.class, getClass().getClassLoader());
		// The FeatureToggleChaos qualifier picks one specific BooleanPreference out of the others
		// in the graph.
		mChaosMode = (Binding<BooleanPreference>)linker.requestBinding("@com.valdavio.domain.features.FeatureToggleChaos()/com.valdavio.domain.data.api.BooleanPreference", StreamFragment.class, getClass().getClassLoader());
		mPermissionsManager = (Binding<PermissionsManager>)linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", StreamFragment.class, getClass().getClassLoader());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All ten go to injectMembersBindings and none to getBindings, since get() uses a
		// no-argument constructor.
		injectMembersBindings.add(mDomainService);
		injectMembersBindings.add(mAccountMgr);
		injectMembersBindings.add(mGoogleLocationApiClient);
		injectMembersBindings.add(mBus);
		injectMembersBindings.add(mAdapterApiService);
		injectMembersBindings.add(mTrackingManager);
		injectMembersBindings.add(mSearchService);
		injectMembersBindings.add(mHistoryManager);
		injectMembersBindings.add(mChaosMode);
		injectMembersBindings.add(mPermissionsManager);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StreamFragment get() {
		// The fragment is built with its no-argument constructor and injected before it is
		// returned.
		StreamFragment result = new StreamFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void injectMembers(StreamFragment object) {
		// Each field takes its value from the matching binding's get(), in the same order the
		// bindings were attached.
		object.mDomainService = mDomainService.get();
		object.mAccountMgr = mAccountMgr.get();
		object.mGoogleLocationApiClient = mGoogleLocationApiClient.get();
		object.mBus = mBus.get();
		object.mAdapterApiService = mAdapterApiService.get();
		object.mTrackingManager = mTrackingManager.get();
		object.mSearchService = mSearchService.get();
		object.mHistoryManager = mHistoryManager.get();
		object.mChaosMode = mChaosMode.get();
		object.mPermissionsManager = mPermissionsManager.get();
	}

}
