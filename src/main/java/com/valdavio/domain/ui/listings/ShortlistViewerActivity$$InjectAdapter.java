/*
 * Supplies ShortlistViewerActivity to a Dagger 1 object graph and fills its injected fields.
 * attach looks up one binding per injected field, keyed by type and qualifier, plus a members
 * binding for DrawerActivity. getDependencies reports all of them to the linker, which resolves
 * them. injectMembers then copies each binding's current value into the matching activity field
 * and passes the same object to the superclass binding. get builds a fresh activity the same way,
 * so attach must have run before get or injectMembers is called.
 */
package com.valdavio.domain.ui.listings;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.ui.DrawerActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShortlistViewerActivity$$InjectAdapter extends Binding<ShortlistViewerActivity> implements MembersInjector<ShortlistViewerActivity>, Provider<ShortlistViewerActivity>{

    private Binding<AccountMgr> mAccountMgr;
    private Binding<DomainTrackingManager> mTrackingManager;
    private Binding<BooleanPreference> mNewShortlistPreference;
    private Binding<Bus> mBus;
    private Binding<AbTestManager> mAbTestManager;
    private Binding<DrawerActivity> supertype;

    /**
     * The first key names the type as provided and the second its members-injection entry; false
     * marks the binding as not a singleton.
     */
    public ShortlistViewerActivity$$InjectAdapter() {
        super("com.valdavio.domain.ui.listings.ShortlistViewerActivity", "members/com.valdavio.domain.ui.listings.ShortlistViewerActivity", false, ShortlistViewerActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mAccountMgr = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", ShortlistViewerActivity.class, getClass().getClassLoader());
        mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", ShortlistViewerActivity.class, getClass().getClassLoader());
        // The key carries the qualifier annotation as a prefix, so only a BooleanPreference bound
        // under PreferenceToggleNewShortlist matches, not any plain BooleanPreference.
        mNewShortlistPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleNewShortlist()/com.valdavio.domain.data.api.BooleanPreference", ShortlistViewerActivity.class, getClass().getClassLoader());
        mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ShortlistViewerActivity.class, getClass().getClassLoader());
        mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", ShortlistViewerActivity.class, getClass().getClassLoader());
        // The trailing false tells the linker that DrawerActivity need not declare injected
        // members of its own.
        supertype = (Binding<DrawerActivity>) linker.requestBinding("members/com.valdavio.domain.ui.DrawerActivity", ShortlistViewerActivity.class, getClass().getClassLoader(), false, true);


    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and none into the get set, because the activity
        // is filled through fields and built with a no-argument constructor.
        injectMembersBindings.add(mAccountMgr);
        injectMembersBindings.add(mTrackingManager);
        injectMembersBindings.add(mNewShortlistPreference);
        injectMembersBindings.add(mBus);
        injectMembersBindings.add(mAbTestManager);
        injectMembersBindings.add(supertype);

    }

    @Override
    public ShortlistViewerActivity get() {
        ShortlistViewerActivity result = new ShortlistViewerActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ShortlistViewerActivity object) {
        object.mAccountMgr = mAccountMgr.get();
        object.mTrackingManager = mTrackingManager.get();
        object.mNewShortlistPreference = mNewShortlistPreference.get();
        object.mBus = mBus.get();
        object.mAbTestManager = mAbTestManager.get();
        // The superclass's fields are filled after this class's own five fields.
        supertype.injectMembers(object);



    }
}
