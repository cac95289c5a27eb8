/*
 * Dagger binding that supplies FeedReactActivity instances and fills their @Inject fields. attach
 * asks the Linker for bindings of TrackingManager, AbTestManager and FeedPreferenceManager, plus
 * the members binding of BaseReactActivity. getDependencies reports all four as members-injection
 * dependencies. injectMembers copies each binding's value into the activity and then lets the
 * supertype binding inject inherited members. attach must run before get or injectMembers, because
 * the binding fields stay null until then.
 */
package com.valdavio.domain;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FeedReactActivity$$InjectAdapter extends Binding<FeedReactActivity>
		implements
			MembersInjector<FeedReactActivity>,
			Provider<FeedReactActivity> {

	private Binding<TrackingManager> mTrackingManager;
	private Binding<AbTestManager> mAbTestManager;
	private Binding<FeedPreferenceManager> mFeedPreferenceManager;
	private Binding<com.valdavio.domain.BaseReactActivity> supertype;

	public FeedReactActivity$$InjectAdapter() {
		// Registers under both the provide key and the members key for FeedReactActivity, as a
		// non-singleton.
		super("com.valdavio.domain.FeedReactActivity", "members/com.valdavio.domain.FeedReactActivity", false, FeedReactActivity.class);
	}

	@Override
	public void attach(Linker linker) {
		mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", FeedReactActivity.class, getClass().getClassLoader());
		mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", FeedReactActivity.class, getClass().getClassLoader());
		mFeedPreferenceManager = (Binding<FeedPreferenceManager>) linker.requestBinding("com.valdavio.domain.managers.FeedPreferenceManager", FeedReactActivity.class, getClass().getClassLoader());
		// Requested by members key; the false flag lets BaseReactActivity have no injected members
		// of its own.
		supertype = (Binding<com.valdavio.domain.BaseReactActivity>) linker.requestBinding("members/com.valdavio.domain.BaseReactActivity", FeedReactActivity.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mTrackingManager);
		injectMembersBindings.add(mAbTestManager);
		injectMembersBindings.add(mFeedPreferenceManager);
		injectMembersBindings.add(supertype);
	}

	@Override
	public FeedReactActivity get() {
		// Uses the no-argument constructor; nothing is injected through the constructor, so
		// getBindings stays empty.
		FeedReactActivity result = new FeedReactActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(FeedReactActivity object) {
		object.mTrackingManager = mTrackingManager.get();
		object.mAbTestManager = mAbTestManager.get();
		object.mFeedPreferenceManager = mFeedPreferenceManager.get();
		supertype.injectMembers(object);
	}

}
