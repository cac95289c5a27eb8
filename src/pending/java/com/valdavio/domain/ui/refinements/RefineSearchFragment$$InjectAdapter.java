package com.valdavio.domain.ui.refinements;

import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.TrackingManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link RefineSearchFragment} instances and injects their members.
 */
public final class RefineSearchFragment$$InjectAdapter extends Binding<RefineSearchFragment>
		implements MembersInjector<RefineSearchFragment>, Provider<RefineSearchFragment> {
	private Binding<SearchService> mSearchService;
	private Binding<TrackingManager> mTrackingManager;
	private Binding<Bus> mBus;

	/** Constructor. */
	public RefineSearchFragment$$InjectAdapter() {
		// The first key serves get(), the second injectMembers(). false marks this binding as not
		// a singleton, so get() builds a new fragment on every call.
		super("com.valdavio.domain.ui.refinements.RefineSearchFragment",
				"members/com.valdavio.domain.ui.refinements.RefineSearchFragment",
				false, RefineSearchFragment.class);
	}

	/**
	 * Requests the bindings of the injected members from the linker.
	 *
	 * @param linker Supplied {@link dagger.internal.Linker}
	 */
	@Override
	public void attach(Linker linker) {
		// attach() must run before get() or injectMembers(). Until then these fields are null and
		// injection fails with a NullPointerException.
		mSearchService = (Binding<SearchService>)linker.requestBinding(
				"com.valdavio.domain.service.SearchService", RefineSearchFragment.class,
				getClass().getClassLoader());
		mTrackingManager = (Binding<TrackingManager>)linker.requestBinding(
				"com.valdavio.domain.tracking.TrackingManager", RefineSearchFragment.class,
				getClass().getClassLoader());
		mBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus",
				RefineSearchFragment.class, getClass().getClassLoader());
	}

	/**
	 * Get dependencies.
	 *
	 * @param getBindings Bindings needed by {@link #get()}.
	 * @param injectMembersBindings Bindings needed by {@link #injectMembers(RefineSearchFragment)}.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// getBindings is left empty because the fragment's constructor takes no arguments. get()
		// needs these three bindings only through injectMembers().
		injectMembersBindings.add(mSearchService);
		injectMembersBindings.add(mTrackingManager);
		injectMembersBindings.add(mBus);
	}

	/**
	 * Creates a new fragment and injects its members.
	 *
	 * @return RefineSearchFragment
	 */
	@Override
	public RefineSearchFragment get() {
		RefineSearchFragment result = new RefineSearchFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects the members of the given fragment.
	 *
	 * @param object RefineSearchFragment
	 */
	@Override
	public void injectMembers(RefineSearchFragment object) {
		// The fragment's target fields must not be private, since they are assigned directly from
		// this class.
		object.mSearchService = mSearchService.get();
		object.mTrackingManager = mTrackingManager.get();
		object.mBus = mBus.get();
	}
}
